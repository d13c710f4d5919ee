/*
 * Builds GroupProducerCode link entities, each tying one group to one producer code. Both links
 * are optional setters, and GroupBuilder.withProducerCode creates one of these with only the code
 * set.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.community.entity.GroupCoreExt;
import gw.pc.product.entity.GroupProducerCode;
import gw.pc.product.entity.ProducerCode;

public class GroupProducerCodeBuilder extends DataBuilder<GroupProducerCode, GroupProducerCodeBuilder> {

  /**
   * Protected, so only classes in this package, such as GroupBuilder, or subclasses can construct
   * it.
   */
  protected GroupProducerCodeBuilder() {
    super(GroupProducerCode.TYPE.get());
  }

  public GroupProducerCodeBuilder withGroup(GroupCoreExt group) {
    set(GroupProducerCode.GROUP_PROP.get(), group);
    return this;
  }

  public GroupProducerCodeBuilder withCode(ProducerCode code) {
    set(GroupProducerCode.PRODUCERCODE_PROP.get(), code);
    return this;
  }
}
