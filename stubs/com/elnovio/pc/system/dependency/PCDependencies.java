// Stand-in for the platform's PC dependency set: hands out the running product model, which the
// test environment set-up may replace, and the single instances of the finders the code asks for
// (the organization finder is the one of the PL set), the lookup table manager and the archiver. When it starts,
// the shipped PC data is stored.
package com.elnovio.pc.system.dependency;

import com.elnovio.pc.domain.archive.Archiver;
import com.elnovio.pc.domain.policy.UWCompanyFinder;
import com.elnovio.pc.domain.product.IndustryCodeFinder;
import com.elnovio.pc.domain.product.ProducerCodeFinder;
import com.elnovio.pc.domain.productmodel.ProductModel;
import com.elnovio.pc.domain.productmodel.impl.ProductModelImpl;
import com.elnovio.pc.system.lookuptables.LookupTableManager;
import com.elnovio.pl.domain.community.OrganizationFinder;
import com.elnovio.pl.system.dependency.PLDependencies;

public final class PCDependencies {
  private static volatile ProductModel _productModel = new ProductModelImpl();
  private static final ProducerCodeFinder PRODUCER_CODE_FINDER = new ProducerCodeFinder();
  private static final UWCompanyFinder UW_COMPANY_FINDER = new UWCompanyFinder();
  private static final IndustryCodeFinder INDUSTRY_CODE_FINDER = new IndustryCodeFinder();
  private static final LookupTableManager LOOKUP_TABLE_MANAGER = new LookupTableManager();
  private static final Archiver ARCHIVER = new Archiver();

  static {
    PCPlatformData.load((ProductModelImpl) _productModel);
  }

  private PCDependencies() {
  }

  public static ProductModel getProductModel() {
    return _productModel;
  }

  public static void setProductModel(ProductModel productModel) {
    _productModel = productModel;
  }

  public static OrganizationFinder getOrganizationFinder() {
    return PLDependencies.getOrganizationFinder();
  }

  public static ProducerCodeFinder getProducerCodeFinder() {
    return PRODUCER_CODE_FINDER;
  }

  public static UWCompanyFinder getUWCompanyFinder() {
    return UW_COMPANY_FINDER;
  }

  public static IndustryCodeFinder getIndustryCodeFinder() {
    return INDUSTRY_CODE_FINDER;
  }

  public static LookupTableManager getLookupTableManager() {
    return LOOKUP_TABLE_MANAGER;
  }

  public static Archiver getArchiver() {
    return ARCHIVER;
  }
}
