// Stand-in for the platform's TypekeyCovTermPattern: a cov term whose value is a typekey.
package gw.api.productmodel;

public interface TypekeyCovTermPattern extends CovTermPattern {
}
