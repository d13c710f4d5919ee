// Stand-in for the platform's Job typelist: the kind of a job (submission, policy change, renewal, ...).
package gw.pc.job.typekey;

import gw.entity.TypeKey;

public class Job extends TypeKey {
  public static Job getTypeKey(String code) {
    return get(Job.class, code);
  }
}
