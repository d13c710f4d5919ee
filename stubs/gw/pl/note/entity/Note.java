// Stand-in for the platform's Note entity: a note written on an account, policy, job, period or activity.
package gw.pl.note.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Note extends KeyableBean {
  EntityTypeReference<Note> TYPE = new EntityTypeReference<>(Note.class);
}
