// Stand-in for the platform's OfficialIdPattern: the kind of official ID a line asks for.
package gw.api.productmodel;

import gw.pc.product.typekey.OfficialIDScope;
import gw.pl.contact.typekey.OfficialIDType;

public interface OfficialIdPattern extends ProductModelClass {
  ProductModelField<OfficialIDType, OfficialIdPattern> OFFICIAL_ID_TYPE = new ProductModelField<>("OfficialIDType");
  ProductModelField<String, OfficialIdPattern> APPLICABLE_STATES = new ProductModelField<>("ApplicableStates");
  ProductModelField<OfficialIDScope, OfficialIdPattern> SCOPE = new ProductModelField<>("Scope");
  ProductModelField<Boolean, OfficialIdPattern> INTERSTATE = new ProductModelField<>("Interstate", false);
}
