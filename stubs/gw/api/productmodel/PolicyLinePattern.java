// Stand-in for the platform's policy line pattern of the product model: known here by its code.
package gw.api.productmodel;

public interface PolicyLinePattern {
  String getCode();
}
