// Stand-in for the platform's RateFactorPattern: a rate factor pattern of a line modifier pattern.
package gw.api.productmodel;

public interface RateFactorPattern extends RateFactorPatternBase {

}
