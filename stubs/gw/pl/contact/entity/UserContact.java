// Stand-in for the platform's UserContact entity: the person record of a user.
package gw.pl.contact.entity;

import gw.entity.EntityTypeReference;

public interface UserContact extends Person {
  EntityTypeReference<UserContact> TYPE = new EntityTypeReference<>(UserContact.class);
}
