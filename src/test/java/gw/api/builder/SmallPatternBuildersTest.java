/*
 * Checks the defaults and setters of small pattern builders. Official ID patterns default to a
 * state-scoped, intrastate bureau ID. Doc template refs get a generated code. Currency,
 * policy-term and reference-date lookup builders keep the values they are given. Every object
 * except the first two official ID patterns is created in one shared context, and that context is
 * committed before the lookup's fields are read.
 */
package gw.api.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnovio.pc.api.productmodel.AvailableCoverageCurrencyInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.builder.ProductModelBuilderBase.ProductModelBuilderContext;
import gw.api.productmodel.AvailableCoverageCurrency;
import gw.api.productmodel.AvailablePolicyTerm;
import gw.api.productmodel.DocTemplateRef;
import gw.api.productmodel.OfficialIdPattern;
import gw.pc.policy.typekey.TermType;
import gw.pc.product.typekey.OfficialIDScope;
import gw.pc.productmodel.entity.RefDateTypeLookup;
import gw.pc.productmodel.typekey.ReferenceDateType;
import gw.pl.contact.typekey.OfficialIDType;
import gw.pl.currency.typekey.Currency;

import org.junit.Test;

public class SmallPatternBuildersTest {

  @Test
  public void officialIdPatternsStartAsIntrastateStateBureauIds() {
    // create() with no argument works without an explicit context.
    OfficialIdPattern byDefault = new OfficialIDPatternBuilder().create();
    assertEquals(OfficialIDType.TC_BUREAUID.get(), OfficialIdPattern.OFFICIAL_ID_TYPE.get(byDefault));
    assertEquals(OfficialIDScope.TC_STATE.get(), OfficialIdPattern.SCOPE.get(byDefault));
    // The expected default applicable-states value is fixed by the builder, not by this code.
    assertEquals("US50", OfficialIdPattern.APPLICABLE_STATES.get(byDefault));
    assertFalse(OfficialIdPattern.INTERSTATE.get(byDefault));

    // asNCCIID and isInterstate override two of the defaults; scope and applicable states are left
    // at their defaults.
    OfficialIdPattern given = new OfficialIDPatternBuilder().asNCCIID().isInterstate().create();
    assertEquals(OfficialIDType.TC_NCCIID.get(), OfficialIdPattern.OFFICIAL_ID_TYPE.get(given));
    assertTrue(OfficialIdPattern.INTERSTATE.get(given));
  }

  @Test
  public void smallPatternsTakeTheGivenValues() {
    ProductModelBuilderContext context = new ProductModelBuilderContext(new EntityBundleImpl());
    DocTemplateRef template = new DocTemplateRefBuilder().withTemplateFile("Quote.htm").create(context);
    // No code was set, so the code is generated, and only its length of 36 is pinned.
    assertEquals(36, template.getCode().length());
    assertEquals("Quote.htm", DocTemplateRef.TEMPLATE_FILE.get(template));
    AvailableCoverageCurrencyInternal currency = new AvailableCoverageCurrencyBuilder().withCurrency(Currency.getTypeKey("eur")).create(context);
    assertEquals(Currency.getTypeKey("eur"), AvailableCoverageCurrency.CURRENCY.get(currency));
    AvailablePolicyTerm term = new AvailablePolicyTermBuilder().withPolicyTerm(TermType.getTypeKey("Annual")).create(context);
    assertEquals(TermType.getTypeKey("Annual"), AvailablePolicyTerm.TERM_TYPE.get(term));

    RefDateTypeLookup lookup = new RefDateTypeLookupBuilder().withReferenceDateType(ReferenceDateType.getTypeKey("PeriodStart"))
        .withProductCode("BusinessOwners").create(null, context);
    // The lookup's fields are read only after the context commit.
    context.commitAndRefreshProductModel();
    assertEquals("RefDateTypeLookup", lookup.getFieldValue("LookupTableCode"));
    assertEquals("BusinessOwners", lookup.getFieldValue("ProductCode"));
    assertEquals(ReferenceDateType.getTypeKey("PeriodStart"), lookup.getFieldValue("ReferenceDateType"));
  }
}
