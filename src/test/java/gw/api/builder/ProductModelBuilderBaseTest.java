/*
 * Checks the shared product-model builder plumbing. create(context) gives an object a generated
 * public id when no usable one is given, and the object becomes findable only after the context
 * commits. createAndCommit uses the code as public id and registers the object at once. A linked
 * builder that was never run makes the build fail with a message about the skipped create().
 */
package gw.api.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elnovio.pc.api.productmodel.CoveragePatternInternal;
import com.elnovio.pc.api.productmodel.SupplementalTextInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.builder.ProductModelBuilderBase.ProductModelBuilderContext;
import gw.api.productmodel.ClausePattern;
import gw.api.productmodel.ClausePatternLookup;
import gw.api.productmodel.SupplementalText;

import org.junit.Test;

public class ProductModelBuilderBaseTest {

  @Test
  public void createGivesAGeneratedIdAndTheContextRegistersTheObjectOnCommit() {
    ProductModelBuilderContext context = new ProductModelBuilderContext(new EntityBundleImpl());
    // The public id is a single space, and the assertions below expect a generated id instead, so
    // a blank id counts as unset.
    SupplementalTextBuilder textBuilder = new SupplementalTextBuilder().withText("Fine print").withPublicId(" ");
    SupplementalTextInternal first = textBuilder.create(context);
    SupplementalTextInternal second = textBuilder.create(context);
    assertTrue(first.getPublicID().matches("SupplementalTextInternal_\\d+"));
    // Both objects come from one builder, yet their ids differ, so the numeric suffix is drawn for
    // each created object rather than once per builder.
    assertNotEquals(first.getPublicID(), second.getPublicID());
    assertEquals("Fine print", SupplementalText.TEXT.get(second));

    CoveragePatternInternal pattern = new LineCoveragePatternBuilder().create(context);
    // Before the commit the lookup by code returns null; commitAndRefreshProductModel is what
    // makes the pattern visible, and afterwards the very same instance is returned.
    assertNull(ClausePatternLookup.getCoveragePatternByCode(pattern.getCode()));
    context.commitAndRefreshProductModel();
    assertSame(pattern, ClausePatternLookup.getCoveragePatternByCode(pattern.getCode()));
  }

  @Test
  public void createAndCommitMakesTheObjectFindableByItsCode() {
    String code = "BaseTestCoverage" + System.nanoTime();
    CoveragePatternInternal pattern = new LineCoveragePatternBuilder().withCode(code).withName("Later name").createAndCommit();
    assertEquals(code, pattern.getPublicID());
    assertEquals("Later name", ClausePattern.NAME.get(pattern));
    assertSame(pattern, ClausePatternLookup.getCoveragePatternByCode(code));
    // The code is registered only as a coverage pattern, so the exclusion lookup by the same code
    // finds nothing.
    assertNull(ClausePatternLookup.getExclusionPatternByCode(code));
  }

  @Test
  public void aLinkedBuilderThatNeverRanIsReported() {
    // The symbol-group builder is linked but never created itself, so createAndCommit is expected
    // to throw a RuntimeException whose message mentions create() not being invoked.
    LineCoveragePatternBuilder builder = new LineCoveragePatternBuilder().withSymbolGroup(new CoverageSymbolGroupPatternBuilder());
    try {
      builder.createAndCommit();
      fail();
    } catch (RuntimeException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("its create() method was not invoked"));
    }
  }
}
