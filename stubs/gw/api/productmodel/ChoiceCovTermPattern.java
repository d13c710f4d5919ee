// Stand-in for the platform's ChoiceCovTermPattern: a cov term whose value is chosen (options or packages).
package gw.api.productmodel;

public interface ChoiceCovTermPattern extends CovTermPattern {
}
