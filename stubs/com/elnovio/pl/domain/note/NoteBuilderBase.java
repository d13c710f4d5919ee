// Stand-in for the platform's base builder of notes: a data builder for the note type it is given.
package com.elnovio.pl.domain.note;

import gw.api.databuilder.DataBuilder;
import gw.entity.IEntityType;
import gw.pl.note.entity.Note;

public class NoteBuilderBase<T extends Note, B extends NoteBuilderBase<T, B>> extends DataBuilder<T, B> {
  public NoteBuilderBase(IEntityType type) {
    super(type);
  }
}
