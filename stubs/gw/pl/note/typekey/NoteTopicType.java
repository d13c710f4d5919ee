// Stand-in for the platform's NoteTopicType typelist: the topic of a note.
package gw.pl.note.typekey;

import gw.entity.TypeKey;

public class NoteTopicType extends TypeKey {
  public static NoteTopicType getTypeKey(String code) {
    return get(NoteTopicType.class, code);
  }
}
