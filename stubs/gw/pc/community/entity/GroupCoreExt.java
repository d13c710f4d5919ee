// Stand-in for the platform's extension of the Group entity: branch code, visibility and producer
// codes, on the same bean.
package gw.pc.community.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.PropertyReference;
import gw.pc.product.entity.GroupProducerCode;
import gw.pl.community.entity.Group;

public interface GroupCoreExt extends Group {
  PropertyReference BRANCHCODE_PROP = new PropertyReference(GroupCoreExt.class, "BranchCode");
  PropertyReference WORLDVISIBLE_PROP = new PropertyReference(GroupCoreExt.class, "WorldVisible");
  ArrayPropertyReference GROUPPRODUCERCODES_PROP = new ArrayPropertyReference(GroupCoreExt.class, "GroupProducerCodes", GroupProducerCode.class, "Group");

  String getBranchCode();
}
