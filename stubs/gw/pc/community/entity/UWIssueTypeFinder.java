// Stand-in for the platform's UW issue type finder: searches the committed issue types.
package gw.pc.community.entity;

import gw.api.database.Queries;
import gw.api.database.Relop;

public class UWIssueTypeFinder {
  public UWIssueType findUWIssueTypeByCode(String code) {
    return Queries.<UWIssueType>createQuery(UWIssueType.TYPE.get()).compare(UWIssueType.CODE_PROP.get(), Relop.Equals, code).select().getFirstResult();
  }
}
