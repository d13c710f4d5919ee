// Stand-in for the platform's policy term plugin interface: computes where a period ends.
package gw.plugin.policyperiod;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.TermType;

import java.util.Date;

public interface IPolicyTermPlugin extends InternalPlugin {
  Date calculatePeriodEnd(Date start, TermType termType, PolicyPeriod period);
}
