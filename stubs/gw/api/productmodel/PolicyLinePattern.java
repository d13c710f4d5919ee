// Stand-in for the platform's policy line pattern (only what the territory code builder reads: its code).
package gw.api.productmodel;

public interface PolicyLinePattern {
  String getCode();
}
