// Stand-in for the platform's ConditionPattern: a condition pattern.
package gw.api.productmodel;

public interface ConditionPattern extends ClausePattern {
}
