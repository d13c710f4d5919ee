// Stand-in for the platform's PCAnswerDelegate entity: what every answer entity has: the question's code and one answer value of the question's kind.
package gw.pc.question.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface PCAnswerDelegate extends KeyableBean {
  EntityTypeReference<PCAnswerDelegate> TYPE = new EntityTypeReference<>(PCAnswerDelegate.class);

  String getQuestionCode();

  void setQuestionCode(String code);
}
