// Stand-in for the platform's archiver: sends a term to the archive through its archive handler, and
// restores an archived term's beans to the in-memory database.
package com.elnovio.pc.domain.archive;

import gw.pc.policy.period.entity.PolicyTerm;
import gw.pl.persistence.core.InMemoryDatabase;

public class Archiver {
  private final ArchiveHandler _handler = new GWArchiveHandlerImpl();

  public void sendPolicyTermToArchive(PolicyTerm term) {
    _handler.archiveTerm(term);
  }

  public void restoreTermFromArchive(PolicyTerm term) {
    if (!InMemoryDatabase.get().restore(term.getID().getValue())) {
      throw new IllegalStateException("Policy term " + term.getPublicID() + " is not archived");
    }
  }
}
