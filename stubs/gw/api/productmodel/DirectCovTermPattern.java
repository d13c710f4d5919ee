// Stand-in for the platform's DirectCovTermPattern: a cov term whose value is entered directly.
package gw.api.productmodel;

public interface DirectCovTermPattern extends CovTermPattern {
}
