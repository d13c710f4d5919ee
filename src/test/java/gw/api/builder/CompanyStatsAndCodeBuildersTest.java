package gw.api.builder;

import static org.junit.Assert.*;

import com.elnovio.pc.system.dependency.PCDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.pc.community.entity.UserCoreExt;
import gw.pc.policy.entity.UWCompany;
import gw.pc.policy.typekey.Segment;
import gw.pc.policy.typekey.TeamStatsRecordType;
import gw.pc.policy.typekey.UWCompanyCode;
import gw.pc.product.entity.IndustryCode;
import gw.pc.product.entity.TerritoryCode;
import gw.pc.product.typekey.IndustryCodeType;
import gw.pc.statistics.entity.UserGroupStatsCoreExt;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import gw.pl.persistence.core.Bean;
import gw.pl.statistics.entity.UserGroupStats;
import org.junit.Test;

public class CompanyStatsAndCodeBuildersTest {
  private static String unique(String prefix) {
    return prefix + UniqueKeyGenerator.get().nextID();
  }

  @Test
  public void uwCompanyBuilderCreatesCompanyWithLicensedStatesOverDateRanges() {
    UWCompanyBuilder.removeAllUWCompanies();
    new UWCompanyBuilder()
        .withLicensedState(new LicensedStateBuilder().withState(Jurisdiction.getTypeKey("TX")).withEffectiveDate(DateTimeUtil.newDate(1, 1, 2010)).asHighHazard())
        .withLicensedState(new LicensedStateBuilder().withEffectiveDate(DateTimeUtil.newDate(1, 1, 2020)))
        .create();

    UWCompany company = PCDependencies.getUWCompanyFinder().findUWCompanies().getOnlyResult();
    assertEquals("DefaultUWCompanyName1", company.getFieldValue("Name"));
    assertEquals(UWCompanyCode.getTypeKey("2111_11111"), company.getFieldValue("Code"));
    Object[] states = (Object[]) company.getFieldValue("LicensedStates");
    assertEquals(2, states.length);
    Bean texas = (Bean) states[0];
    Bean california = (Bean) states[1];
    assertEquals(Jurisdiction.getTypeKey("TX"), texas.getFieldValue("State"));
    assertEquals(Segment.TC_HIGH.get(), texas.getFieldValue("Segment"));
    assertEquals(DateTimeUtil.newDate(1, 1, 2010), texas.getFieldValue("EffectiveDate"));
    assertEquals(Jurisdiction.getTypeKey("CA"), california.getFieldValue("State"));
    assertEquals(Segment.TC_MED.get(), california.getFieldValue("Segment"));
    assertEquals(DateTimeUtil.newDate(1, 1, 2020), california.getFieldValue("EffectiveDate"));
    assertEquals(company, california.getFieldValue("UWCompany"));

    UWCompanyBuilder.removeAllUWCompanies();
    assertEquals(0, PCDependencies.getUWCompanyFinder().findUWCompanies().getCount());
  }

  @Test
  public void userGroupStatsBuilderCreatesRecordForUserOrGroup() {
    UserCoreExt user = new UserBuilder().asInternal().create();
    new UserGroupStatsBuilder().withUser(user).withRecordType(TeamStatsRecordType.getTypeKey("user"))
        .withOpenSubmissionsByRole(3).withBoundSubmissionsByActivity(2).withMisassignedJobsByRole(0)
        .withCalculateDate(DateTimeUtil.newDate(6, 30, 2024)).create();
    UserGroupStatsCoreExt forGroup = new UserGroupStatsBuilder().withGroup(new GroupBuilder())
        .withRecordType(TeamStatsRecordType.getTypeKey("group")).withOpenActivities(7).create();

    Bean stats = Queries.<Bean>createQuery(UserGroupStats.TYPE.get())
        .compare(UserGroupStatsCoreExt.USER_PROP.get(), Relop.Equals, user).select().getOnlyResult();
    assertEquals(TeamStatsRecordType.getTypeKey("user"), stats.getFieldValue("RecordType"));
    assertEquals(3, stats.getFieldValue("OpenSubmissionsByRole"));
    assertEquals(2, stats.getFieldValue("BoundSubmissionsByActivity"));
    assertNull(stats.getFieldValue("BoundSubmissionsByRole"));
    assertEquals(0, stats.getFieldValue("MisassignedJobsByRole"));
    assertEquals(DateTimeUtil.newDate(6, 30, 2024), stats.getFieldValue("CalculateDate"));
    assertNotNull(forGroup.getFieldValue("Group"));
    assertEquals(7, forGroup.getFieldValue("OpenActivities"));
  }

  @Test
  public void userGroupStatsBuilderRejectsAMissingCount() {
    try {
      new UserGroupStatsBuilder().withNewRenewalsByActivity(null);
      fail();
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage().startsWith("numNewRenewals"));
    }
  }

  @Test
  public void industryAndTerritoryCodeBuildersCreateCodesTheFindersReturn() {
    IndustryCode naics = new IndustryCodeBuilder().create();
    String code = (String) naics.getFieldValue("Code");
    assertEquals("Classification " + code, naics.getFieldValue("Classification"));
    IndustryCodeType domain = IndustryCodeType.getTypeKey("NAICS");
    assertEquals(naics, PCDependencies.getIndustryCodeFinder().findIndustryCodeByCodeAndType(code, domain, true));

    IndustryCodeType sic = IndustryCodeType.getTypeKey(unique("SIC"));
    IndustryCode expired = new IndustryCodeBuilder().withCode("0100").withDomain(sic).withExpirationDate(DateTimeUtil.newDate(1, 1, 2001)).create();
    assertNull(PCDependencies.getIndustryCodeFinder().findIndustryCodeByCodeAndType("0100", sic, true));
    assertEquals(expired, PCDependencies.getIndustryCodeFinder().findIndustryCodeByCodeAndType("0100", sic, false));
    assertEquals(expired, PCDependencies.getIndustryCodeFinder().findIndustryCodesByType(sic).getOnlyResult());

    String territory = unique("T");
    TerritoryCode created = new TerritoryCodeBuilder().withCode(territory).create();
    assertEquals(created, Queries.<TerritoryCode>createQuery(TerritoryCode.TYPE.get())
        .compare(TerritoryCode.CODE_PROP.get(), Relop.Equals, territory).select().getOnlyResult());
  }
}
