// Stand-in for the platform's ProductRateFactorPattern: a rate factor pattern of a product modifier pattern.
package gw.api.productmodel;

public interface ProductRateFactorPattern extends RateFactorPatternBase {

}
