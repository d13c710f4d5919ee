// Stand-in for the platform's clause: what coverages, exclusions and conditions share, the code of
// their pattern.
package gw.pc.coverage.entity;

import gw.pl.persistence.core.entity.KeyableBean;

public interface Clause extends KeyableBean {
  String getPatternCode();

  void setPatternCode(String code);
}
