// Stand-in for the platform's answer container: what holds answers to questions (a period, a line,
// a location) and makes a new answer for a question.
package gw.pc.question.entity;

import gw.api.productmodel.Question;

public interface AnswerContainer {
  PCAnswerDelegate createAnswer(Question question);
}
