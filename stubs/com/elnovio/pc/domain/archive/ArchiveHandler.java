// Stand-in for the platform's archive handler: archives a policy term.
package com.elnovio.pc.domain.archive;

import gw.pc.policy.period.entity.PolicyTerm;

public interface ArchiveHandler {
  void archiveTerm(PolicyTerm term);
}
