// Stand-in for the platform's OfficialIDValidationInfo entity: the format an official ID of a type must have in a state, in effect between two dates.
package gw.pc.policy.lines.all.entity;

import com.elnovio.pc.domain.policy.OfficialIDValidationInfoFinder;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface OfficialIDValidationInfo extends KeyableBean {
  EntityTypeReference<OfficialIDValidationInfo> TYPE = new EntityTypeReference<>(OfficialIDValidationInfo.class);
  PropertyReference OFFICIALIDTYPE_PROP = new PropertyReference(OfficialIDValidationInfo.class, "OfficialIDType");
  PropertyReference STATE_PROP = new PropertyReference(OfficialIDValidationInfo.class, "State");
  PropertyReference IDFORMAT_PROP = new PropertyReference(OfficialIDValidationInfo.class, "IDFormat");

  OfficialIDValidationInfoFinder finder = new OfficialIDValidationInfoFinder();

  String getIDFormat();
}
