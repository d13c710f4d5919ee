// Stand-in for the platform's query comparison operators.
package gw.api.database;

public enum Relop {
  /**
   * Only Equals here, unlike the platform's Relop, which has the ordering operators too.
   */
  Equals
}
