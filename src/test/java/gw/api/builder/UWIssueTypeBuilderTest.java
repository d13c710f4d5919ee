/*
 * Builds an underwriting issue type through a chain of builder settings, commits it with
 * createAndCommitInProductModelBundle, and reads it back by code from the database. The test then
 * checks that the typekey and flag fields survived the commit, and that the formatter type gets a
 * default the test never sets.
 */
package gw.api.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnovio.pc.domain.productmodel.ProductModelBundle;

import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.pc.community.entity.UWIssueType;
import gw.pc.policy.typekey.UWIssueBlockingPoint;
import gw.pc.policy.typekey.UWIssueCheckingSet;
import gw.pc.policy.typekey.ValueComparator;
import gw.pc.policy.typekey.ValueFormatterType;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

import org.junit.Test;

public class UWIssueTypeBuilderTest {

  @Test
  public void issueTypeIsCommittedInAProductModelBundleAndFoundByCode() {
    // The generated suffix keeps the code unique across runs, because the code is the only key the
    // query below searches on and it takes the first match.
    String code = "HighValue" + UniqueKeyGenerator.get().nextID();
    UWIssueType built = new UWIssueTypeBuilder().withCode(code).withName("High value")
        .withCheckingSet(UWIssueCheckingSet.getTypeKey("prequote"))
        .withBlockingPoint(UWIssueBlockingPoint.getTypeKey("blocksbind"))
        .withComparator(ValueComparator.getTypeKey("monetary_le"))
        .withAutoApprovable(true)
        .withDefaultValueOffsetAmount(new BigDecimal("1000")).withDefaultValueOffsetCurrency(Currency.getTypeKey("usd"))
        .createAndCommitInProductModelBundle();
    // The committing method is expected to place the new entity in a ProductModelBundle, not an
    // ordinary bundle.
    assertTrue(built.getBundle() instanceof ProductModelBundle);

    // Rereads the entity through a new query instead of asserting on the built instance, so the
    // checks cover what was stored.
    UWIssueType found = Queries.<UWIssueType>createQuery(UWIssueType.TYPE.get())
        .compare(UWIssueType.CODE_PROP.get(), Relop.Equals, code).select().getFirstResult();
    assertEquals(UWIssueCheckingSet.getTypeKey("prequote"), found.getFieldValue("CheckingSet"));
    assertEquals(UWIssueBlockingPoint.getTypeKey("blocksbind"), found.getFieldValue("BlockingPoint"));
    assertEquals(ValueComparator.getTypeKey("monetary_le"), found.getFieldValue("Comparator"));
    assertEquals(Boolean.TRUE, found.getFieldValue("AutoApprovable"));
    // ValueFormatterType is never set on the builder, so TC_UNFORMATTED is the default the test
    // expects.
    assertEquals(ValueFormatterType.TC_UNFORMATTED.get(), found.getFieldValue("ValueFormatterType"));
  }
}
