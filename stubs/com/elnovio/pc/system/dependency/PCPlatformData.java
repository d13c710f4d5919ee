// Stand-in for the platform's shipped PC data, stored once when the PC dependency set starts: the
// products every job builder defaults to ("BusinessOwners", "GeneralLiability", "WorkersComp", each
// with its one line), the default producer organization with its producer code, SIC industry
// codes, territories and official ID formats; and the policy term plugin is registered.
package com.elnovio.pc.system.dependency;

import com.elnovio.pc.api.productmodel.PolicyLinePatternInternal;
import com.elnovio.pc.api.productmodel.ProductInternal;
import com.elnovio.pc.api.productmodel.ProductPolicyLinePatternInternal;
import com.elnovio.pc.domain.productmodel.impl.ProductModelImpl;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.integration.plugins.PluginDefMock;

import gw.api.productmodel.PolicyLinePattern;
import gw.api.productmodel.Product;
import gw.api.productmodel.ProductModelClass;
import gw.api.productmodel.ProductPolicyLinePattern;
import gw.pc.policy.lines.all.entity.OfficialIDValidationInfo;
import gw.pc.policy.lines.typekey.PolicyLine;
import gw.pc.product.entity.DBTerritory;
import gw.pc.product.entity.IndustryCode;
import gw.pc.product.entity.ProducerCode;
import gw.pc.product.typekey.IndustryCodeType;
import gw.pc.product.typekey.ProductAccountType;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.Organization;
import gw.pl.contact.typekey.OfficialIDType;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import gw.plugin.policyperiod.IPolicyTermPlugin;
import gw.plugin.policyperiod.PolicyTermPlugin;

import java.util.ArrayList;
import java.util.List;

final class PCPlatformData {
  private PCPlatformData() {
  }

  static void load(ProductModelImpl productModel) {
    List<ProductModelClass> objects = new ArrayList<>();
    product(objects, "BusinessOwners", "BusinessOwnersLine", ProductAccountType.TC_ANY.get());
    product(objects, "GeneralLiability", "GeneralLiabilityLine", ProductAccountType.TC_ANY.get());
    product(objects, "WorkersComp", "WorkersCompLine", ProductAccountType.TC_ANY.get());
    productModel.getSkeletonLoader().addProductModelElements(objects);
    productModel.refresh();

    EntityBundleImpl bundle = new EntityBundleImpl();
    Organization org = Organization.TYPE.newInstance(bundle);
    org.setName("Armstrong and Company");
    Group root = org.getRootGroup();
    root.setName("Armstrong and Company");
    ProducerCode code = ProducerCode.TYPE.newInstance(bundle);
    code.setFieldValue("Code", "ARM-001");
    code.setOrganization(org);
    code.setFieldValue("Branch", root);
    for (String sic : new String[]{"1522", "1542", "5812"}) {
      IndustryCode industryCode = IndustryCode.TYPE.newInstance(bundle);
      industryCode.setFieldValue("Code", sic);
      industryCode.setFieldValue("Domain", IndustryCodeType.getTypeKey("SIC"));
    }
    for (String line : new String[]{"BusinessOwnersLine", "GeneralLiabilityLine", "WorkersCompLine"}) {
      for (String state : new String[]{"CA", "WA"}) {
        DBTerritory territory = DBTerritory.TYPE.newInstance(bundle);
        territory.setFieldValue("Code", state + "-" + line.substring(0, 2) + "-01");
        territory.setFieldValue("State", Jurisdiction.getTypeKey(state));
        territory.setFieldValue("PolicyLinePatternCode", line);
      }
    }
    officialIdFormat(bundle, OfficialIDType.TC_SSN.get(), "\\d{3}-\\d{2}-\\d{4}|\\d{9}");
    officialIdFormat(bundle, OfficialIDType.TC_FEIN.get(), "\\d{2}-\\d{7}");
    bundle.commit();
    new PluginDefMock("PolicyTermPlugin", IPolicyTermPlugin.class, new PolicyTermPlugin());
  }

  private static void product(List<ProductModelClass> objects, String code, String lineCode, ProductAccountType accountType) {
    PolicyLinePatternInternal line = new PolicyLinePatternInternal();
    line.setPublicID(lineCode);
    PolicyLinePattern.POLICY_LINE_SUBTYPE.set(line, PolicyLine.getTypeKey(lineCode));
    ProductInternal product = new ProductInternal();
    product.setPublicID(code);
    Product.PRODUCT_ACCOUNT_TYPE.set(product, accountType);
    ProductPolicyLinePatternInternal link = new ProductPolicyLinePatternInternal();
    link.setPublicID(code + ":" + lineCode);
    ProductPolicyLinePattern.POLICY_LINE_PATTERN.set(link, lineCode);
    Product.POLICY_LINE_PATTERNS.add(product, link);
    objects.add(line);
    objects.add(product);
    objects.add(link);
  }

  private static void officialIdFormat(EntityBundleImpl bundle, OfficialIDType type, String format) {
    OfficialIDValidationInfo info = OfficialIDValidationInfo.TYPE.newInstance(bundle);
    info.setFieldValue("OfficialIDType", type);
    info.setFieldValue("IDFormat", format);
  }
}
