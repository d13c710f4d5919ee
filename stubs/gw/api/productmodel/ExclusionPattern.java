// Stand-in for the platform's ExclusionPattern: an exclusion pattern.
package gw.api.productmodel;

public interface ExclusionPattern extends ClausePattern {
}
