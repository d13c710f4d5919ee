// Stand-in for the platform's default archive handler: takes a term's committed periods, and every
// committed bean that refers to one of them or to another bean so taken (their contents, jobs,
// documents, ...) but for the periods of other terms, out of the in-memory database into the
// archive of that term. The term stays.
package com.elnovio.pc.domain.archive;

import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.period.entity.PolicyTerm;
import gw.pl.persistence.core.InMemoryDatabase;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class GWArchiveHandlerImpl implements ArchiveHandler {
  public void archiveTerm(PolicyTerm term) {
    InMemoryDatabase db = InMemoryDatabase.get();
    long termRow = term.getID().getValue();
    Set<Long> periods = new HashSet<>(db.rowIds(PolicyPeriod.TYPE.get()));
    Deque<Long> todo = new ArrayDeque<>(db.referrers(termRow));
    todo.retainAll(periods);
    Set<Long> termPeriods = new HashSet<>(todo);
    Set<Long> rows = new LinkedHashSet<>();
    while (!todo.isEmpty()) {
      long rowId = todo.pop();
      // A period of another term (one based on this term's) stays, with what hangs from it.
      if ((termPeriods.contains(rowId) || !periods.contains(rowId)) && rows.add(rowId)) {
        todo.addAll(db.referrers(rowId));
      }
    }
    db.archive(termRow, rows);
  }
}
