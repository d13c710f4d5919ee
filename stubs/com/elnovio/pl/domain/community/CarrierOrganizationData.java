// Stand-in for the platform's shipped community data: the carrier organization and its root group,
// which the group and user builders look up by default. Stored once, when the dependency set starts.
package com.elnovio.pl.domain.community;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.pc.community.typekey.BusinessTypeConstants;
import gw.pl.community.entity.Organization;

public final class CarrierOrganizationData {
  private CarrierOrganizationData() {
  }

  public static void load(OrganizationFinder finder) {
    if (finder.findCarrierOrganization() != null) {
      return;
    }
    EntityBundleImpl bundle = new EntityBundleImpl();
    Organization carrier = Organization.TYPE.newInstance(bundle);
    carrier.setName("Carrier");
    carrier.setCarrier(Boolean.TRUE);
    carrier.setType(BusinessTypeConstants.TC_INSURER.get());
    carrier.getRootGroup().setName("Carrier");
    bundle.commit();
  }
}
