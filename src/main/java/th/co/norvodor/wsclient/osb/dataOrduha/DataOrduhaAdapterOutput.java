package th.co.norvodor.wsclient.osb.dataOrduha;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DataOrduhaAdapterOutput complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataOrduhaAdapterOutput">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HA_CODE_COMPANY" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_POLICY" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_TRANS_START_DATE" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_TRANS_START_TIME" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_TERMINAL_ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_TRANS_SEQUENCE" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_DISTRIBUTION_CODE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_BATCH_NUMBER" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_TRANS_NAME" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_INITIALS" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_77" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_ACCOUNT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_YEAR" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_COMPANY" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_BRC" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_IL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_CL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_LOB" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_ACNT_SUB_TYPE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_AMOUNT" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_DATE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_DESC_NAME" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_PLAN" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_AGENT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_CODE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_SOURCE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_VOUCHER" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_LOGSHEET_NO" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_BANK" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_CHECK_DEP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_CHECK_MONTH" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_CHECK_DAY" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_CHECK_REF_NO" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_CHECK_RUSH" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_LAST_DATE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_ISSUE_DATE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_PO_PRICE_IND" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_OVER_PRICE_IND" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_RATE_USED" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_OVER_RATE_USED" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_PAY_CURRENCY" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_PAY_AMOUNT" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_COVERAGE" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_SLICE_NUMBER" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_R_ISS_DATE_YY" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_R_ISS_DATE_MM" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_R_ISS_DATE_DD" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_PAID_YEAR" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_PAID_MONTH" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_PAID_DAY" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_R_MODE_PREMIUM" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_R_MODE_WP_PREM" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_R_MODE_AD_PREM" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_R_MODE_FE_PREM" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_R_MODE_MR_PREM" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_INFORCE_DATE" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_R_APP_DATE" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_RATE_SCALE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_MODE" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_MAT_EXP_DATE" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_SPECIFIED_TERM" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_METHOD" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_FACE_AMOUNT" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_SEX" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_RATE_AGE" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="HA_ENTRY_ORIGINAL_PLAN" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_PAR_CODE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HA_ENTRY_LIAISON" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataOrduhaAdapterOutput", propOrder = {
    "hacodecompany",
    "haentrypolicy",
    "hatransstartdate",
    "hatransstarttime",
    "haterminalid",
    "hatranssequence",
    "hadistributioncode",
    "habatchnumber",
    "hatransname",
    "hainitials",
    "haentry77",
    "haentryaccount",
    "haentryyear",
    "haentrycompany",
    "haentrybrc",
    "haentryil",
    "haentrycl",
    "haentrylob",
    "haentryacntsubtype",
    "haentryamount",
    "haentrydate",
    "hadescname",
    "haentryplan",
    "haentryagent",
    "haentrycode",
    "haentrysource",
    "haentryvoucher",
    "haentrylogsheetno",
    "haentrybank",
    "haentrycheckdep",
    "haentrycheckmonth",
    "haentrycheckday",
    "haentrycheckrefno",
    "haentrycheckrush",
    "haentrylastdate",
    "haentryissuedate",
    "haentrypopriceind",
    "haentryoverpriceind",
    "haentryrateused",
    "haentryoverrateused",
    "haentrypaycurrency",
    "haentrypayamount",
    "haentrycoverage",
    "haentryslicenumber",
    "haentryrissdateyy",
    "haentryrissdatemm",
    "haentryrissdatedd",
    "haentrypaidyear",
    "haentrypaidmonth",
    "haentrypaidday",
    "haentryrmodepremium",
    "haentryrmodewpprem",
    "haentryrmodeadprem",
    "harmodefeprem",
    "harmodemrprem",
    "haentryinforcedate",
    "haentryrappdate",
    "haentryratescale",
    "haentrymode",
    "haentrymatexpdate",
    "haentryspecifiedterm",
    "haentrymethod",
    "haentryfaceamount",
    "haentrysex",
    "haentryrateage",
    "haentryoriginalplan",
    "haentryparcode",
    "haentryliaison"
})
public class DataOrduhaAdapterOutput {

    // JAXB reads and writes the fields below directly because of FIELD access, so these
    // annotations decide the XML, not the getters and setters. Each field must appear in propOrder
    // under its exact Java name. Renaming a field on one side only makes JAXBContext creation
    // fail. Elements are written in propOrder sequence, which has to match the schema sequence
    // above. JAXB also needs the implicit no-arg constructor, so any added constructor must come
    // with an explicit no-arg one. No field access is synchronized, so an instance shared across
    // threads needs outside coordination.
    @XmlElement(name = "HA_CODE_COMPANY", required = true, nillable = true)
    protected String hacodecompany;
    // Every field in this class is required and nillable, so a null is written as an empty element
    // with xsi:nil="true" rather than left out. An xsi:nil element on input comes back as null.
    // The required flag is not checked on input unless a Schema is set on the Unmarshaller, so a
    // missing element also leaves the field null.
    @XmlElement(name = "HA_ENTRY_POLICY", required = true, nillable = true)
    protected String haentrypolicy;
    // This date is a decimal, while HA_ENTRY_DATE, HA_ENTRY_LAST_DATE and HA_ENTRY_ISSUE_DATE are
    // strings. The two kinds cannot be compared or copied into each other without conversion.
    @XmlElement(name = "HA_TRANS_START_DATE", required = true, nillable = true)
    protected BigDecimal hatransstartdate;
    // A decimal drops leading zeros on read, so "0123" comes back as 123 and toString gives "123".
    // Pad it again if fixed-width text is needed.
    @XmlElement(name = "HA_TRANS_START_TIME", required = true, nillable = true)
    protected BigDecimal hatransstarttime;
    @XmlElement(name = "HA_TERMINAL_ID", required = true, nillable = true)
    protected String haterminalid;
    // This is a decimal even though the name suggests a counter. Use intValueExact or
    // longValueExact to get an integer; they throw ArithmeticException for 3.5 instead of
    // truncating to 3.
    @XmlElement(name = "HA_TRANS_SEQUENCE", required = true, nillable = true)
    protected BigDecimal hatranssequence;
    // The content of an xs:string is bound character for character, so padding spaces stay in the
    // value. Trim before comparing codes.
    @XmlElement(name = "HA_DISTRIBUTION_CODE", required = true, nillable = true)
    protected String hadistributioncode;
    // This is a decimal. A value such as 12.0 is accepted and written as "12.0", not "12".
    @XmlElement(name = "HA_BATCH_NUMBER", required = true, nillable = true)
    protected BigDecimal habatchnumber;
    @XmlElement(name = "HA_TRANS_NAME", required = true, nillable = true)
    protected String hatransname;
    @XmlElement(name = "HA_INITIALS", required = true, nillable = true)
    protected String hainitials;
    // The element name HA_ENTRY_77 must stay exactly as written, since JAXB binds by the literal
    // name.
    @XmlElement(name = "HA_ENTRY_77", required = true, nillable = true)
    protected String haentry77;
    @XmlElement(name = "HA_ENTRY_ACCOUNT", required = true, nillable = true)
    protected String haentryaccount;
    // This is a decimal year. Compare it with compareTo, because 2020 and 2020.0 are not equal
    // under equals.
    @XmlElement(name = "HA_ENTRY_YEAR", required = true, nillable = true)
    protected BigDecimal haentryyear;
    @XmlElement(name = "HA_ENTRY_COMPANY", required = true, nillable = true)
    protected String haentrycompany;
    @XmlElement(name = "HA_ENTRY_BRC", required = true, nillable = true)
    protected String haentrybrc;
    @XmlElement(name = "HA_ENTRY_IL", required = true, nillable = true)
    protected String haentryil;
    @XmlElement(name = "HA_ENTRY_CL", required = true, nillable = true)
    protected String haentrycl;
    @XmlElement(name = "HA_ENTRY_LOB", required = true, nillable = true)
    protected String haentrylob;
    @XmlElement(name = "HA_ENTRY_ACNT_SUB_TYPE", required = true, nillable = true)
    protected String haentryacntsubtype;
    // An amount read from "100.50" keeps scale 2, so equals against new BigDecimal("100.5") is
    // false while compareTo returns 0. Compare amounts with compareTo. Build values from strings
    // or BigDecimal.valueOf rather than new BigDecimal(double), since new BigDecimal(0.1) carries
    // the binary error of the double.
    @XmlElement(name = "HA_ENTRY_AMOUNT", required = true, nillable = true)
    protected BigDecimal haentryamount;
    // This date is a string, so its text is kept exactly as sent and no format is checked on read
    // or write.
    @XmlElement(name = "HA_ENTRY_DATE", required = true, nillable = true)
    protected String haentrydate;
    @XmlElement(name = "HA_DESC_NAME", required = true, nillable = true)
    protected String hadescname;
    @XmlElement(name = "HA_ENTRY_PLAN", required = true, nillable = true)
    protected String haentryplan;
    @XmlElement(name = "HA_ENTRY_AGENT", required = true, nillable = true)
    protected String haentryagent;
    @XmlElement(name = "HA_ENTRY_CODE", required = true, nillable = true)
    protected String haentrycode;
    @XmlElement(name = "HA_ENTRY_SOURCE", required = true, nillable = true)
    protected String haentrysource;
    @XmlElement(name = "HA_ENTRY_VOUCHER", required = true, nillable = true)
    protected String haentryvoucher;
    // This is a decimal, so leading zeros are dropped and a fraction is accepted. Use
    // longValueExact to reject fractions.
    @XmlElement(name = "HA_ENTRY_LOGSHEET_NO", required = true, nillable = true)
    protected BigDecimal haentrylogsheetno;
    @XmlElement(name = "HA_ENTRY_BANK", required = true, nillable = true)
    protected String haentrybank;
    @XmlElement(name = "HA_ENTRY_CHECK_DEP", required = true, nillable = true)
    protected String haentrycheckdep;
    // Unlike HA_ENTRY_PAID_MONTH, this is a string. "05" stays "05" here but would become 5 in the
    // decimal field, so convert before comparing the two.
    @XmlElement(name = "HA_ENTRY_CHECK_MONTH", required = true, nillable = true)
    protected String haentrycheckmonth;
    // This is a string, whereas HA_ENTRY_PAID_DAY is a decimal. The text is kept as sent,
    // including any leading zero.
    @XmlElement(name = "HA_ENTRY_CHECK_DAY", required = true, nillable = true)
    protected String haentrycheckday;
    // Because this reference is a decimal, leading zeros are lost: "00045" reads back as 45 and
    // cannot be restored from the value alone.
    @XmlElement(name = "HA_ENTRY_CHECK_REF_NO", required = true, nillable = true)
    protected BigDecimal haentrycheckrefno;
    @XmlElement(name = "HA_ENTRY_CHECK_RUSH", required = true, nillable = true)
    protected String haentrycheckrush;
    // This is string-typed like HA_ENTRY_DATE. Any date format is enforced only outside this
    // class.
    @XmlElement(name = "HA_ENTRY_LAST_DATE", required = true, nillable = true)
    protected String haentrylastdate;
    // This is string-typed. An empty element reads as "", which differs from the null produced by
    // xsi:nil.
    @XmlElement(name = "HA_ENTRY_ISSUE_DATE", required = true, nillable = true)
    protected String haentryissuedate;
    @XmlElement(name = "HA_ENTRY_PO_PRICE_IND", required = true, nillable = true)
    protected String haentrypopriceind;
    @XmlElement(name = "HA_ENTRY_OVER_PRICE_IND", required = true, nillable = true)
    protected String haentryoverpriceind;
    // HA_ENTRY_OVER_RATE_USED next to this field is a string, not a decimal, so the two need
    // conversion before any arithmetic or comparison.
    @XmlElement(name = "HA_ENTRY_RATE_USED", required = true, nillable = true)
    protected BigDecimal haentryrateused;
    // This is a string, unlike HA_ENTRY_RATE_USED. Parsing it with new BigDecimal(String) throws
    // NumberFormatException for text such as "" or blanks, so check it before converting.
    @XmlElement(name = "HA_ENTRY_OVER_RATE_USED", required = true, nillable = true)
    protected String haentryoverrateused;
    // This is a plain string with no currency-code check. Any text, or null, is accepted.
    @XmlElement(name = "HA_ENTRY_PAY_CURRENCY", required = true, nillable = true)
    protected String haentrypaycurrency;
    // The same compareTo rule as HA_ENTRY_AMOUNT applies. The currency is held separately as a
    // string in HA_ENTRY_PAY_CURRENCY, and nothing here ties the two together.
    @XmlElement(name = "HA_ENTRY_PAY_AMOUNT", required = true, nillable = true)
    protected BigDecimal haentrypayamount;
    // This is a decimal. Compare it with compareTo rather than equals.
    @XmlElement(name = "HA_ENTRY_COVERAGE", required = true, nillable = true)
    protected BigDecimal haentrycoverage;
    // This is a decimal. Extract an integer with intValueExact, which fails on a fractional part
    // instead of truncating.
    @XmlElement(name = "HA_ENTRY_SLICE_NUMBER", required = true, nillable = true)
    protected BigDecimal haentryslicenumber;
    // This field and the _MM and _DD fields are separate nillable elements, and any one of them
    // can be null alone. Check all three before combining them.
    @XmlElement(name = "HA_ENTRY_R_ISS_DATE_YY", required = true, nillable = true)
    protected BigDecimal haentryrissdateyy;
    @XmlElement(name = "HA_ENTRY_R_ISS_DATE_MM", required = true, nillable = true)
    protected BigDecimal haentryrissdatemm;
    @XmlElement(name = "HA_ENTRY_R_ISS_DATE_DD", required = true, nillable = true)
    protected BigDecimal haentryrissdatedd;
    // This field and HA_ENTRY_PAID_MONTH and HA_ENTRY_PAID_DAY are separate nillable elements, and
    // each can be null independently of the others.
    @XmlElement(name = "HA_ENTRY_PAID_YEAR", required = true, nillable = true)
    protected BigDecimal haentrypaidyear;
    // This is a decimal, unlike HA_ENTRY_CHECK_MONTH, so "05" on input reads back as 5.
    @XmlElement(name = "HA_ENTRY_PAID_MONTH", required = true, nillable = true)
    protected BigDecimal haentrypaidmonth;
    // This is a decimal, unlike HA_ENTRY_CHECK_DAY. Any leading zero is dropped on read.
    @XmlElement(name = "HA_ENTRY_PAID_DAY", required = true, nillable = true)
    protected BigDecimal haentrypaidday;
    // This premium is a BigDecimal. Compare it with compareTo and sum it with add, not through
    // double.
    @XmlElement(name = "HA_ENTRY_R_MODE_PREMIUM", required = true, nillable = true)
    protected BigDecimal haentryrmodepremium;
    // The same numeric rules as HA_ENTRY_R_MODE_PREMIUM apply: compareTo, and no double
    // arithmetic.
    @XmlElement(name = "HA_ENTRY_R_MODE_WP_PREM", required = true, nillable = true)
    protected BigDecimal haentryrmodewpprem;
    // This is a BigDecimal premium, and it can be null independently of the other premium fields.
    @XmlElement(name = "HA_ENTRY_R_MODE_AD_PREM", required = true, nillable = true)
    protected BigDecimal haentryrmodeadprem;
    // This element name lacks the ENTRY part its neighbours have, and it must stay exactly as
    // written. JAXB matches on the literal name, so a changed name would leave this field null on
    // read and write an element the schema does not declare.
    @XmlElement(name = "HA_R_MODE_FE_PREM", required = true, nillable = true)
    protected BigDecimal harmodefeprem;
    // The same exact-name rule as HA_R_MODE_FE_PREM applies here. Do not align it with the
    // HA_ENTRY_R_MODE_* names.
    @XmlElement(name = "HA_R_MODE_MR_PREM", required = true, nillable = true)
    protected BigDecimal harmodemrprem;
    // This date is a decimal, so any leading zero in the input is lost on read.
    @XmlElement(name = "HA_ENTRY_INFORCE_DATE", required = true, nillable = true)
    protected BigDecimal haentryinforcedate;
    // This is a decimal like HA_ENTRY_INFORCE_DATE, with no check that it holds a valid date.
    @XmlElement(name = "HA_ENTRY_R_APP_DATE", required = true, nillable = true)
    protected BigDecimal haentryrappdate;
    @XmlElement(name = "HA_ENTRY_RATE_SCALE", required = true, nillable = true)
    protected String haentryratescale;
    // This is a decimal. Under equals, 1 and 1.0 differ, so use compareTo for mode checks.
    @XmlElement(name = "HA_ENTRY_MODE", required = true, nillable = true)
    protected BigDecimal haentrymode;
    // This is a decimal. Compare it with compareTo, because equals treats 5 and 5.0 as different.
    @XmlElement(name = "HA_ENTRY_MAT_EXP_DATE", required = true, nillable = true)
    protected BigDecimal haentrymatexpdate;
    // This is a decimal. Nothing here keeps it non-negative or whole.
    @XmlElement(name = "HA_ENTRY_SPECIFIED_TERM", required = true, nillable = true)
    protected BigDecimal haentryspecifiedterm;
    @XmlElement(name = "HA_ENTRY_METHOD", required = true, nillable = true)
    protected String haentrymethod;
    // This amount keeps the input scale, so equals against a value with a different scale is
    // false. Use compareTo.
    @XmlElement(name = "HA_ENTRY_FACE_AMOUNT", required = true, nillable = true)
    protected BigDecimal haentryfaceamount;
    // This is a string kept exactly as sent. Compare it with equals, because == on strings checks
    // identity.
    @XmlElement(name = "HA_ENTRY_SEX", required = true, nillable = true)
    protected String haentrysex;
    // This is a decimal. intValueExact throws for a fraction such as 35.5, while intValue would
    // silently give 35.
    @XmlElement(name = "HA_ENTRY_RATE_AGE", required = true, nillable = true)
    protected BigDecimal haentryrateage;
    @XmlElement(name = "HA_ENTRY_ORIGINAL_PLAN", required = true, nillable = true)
    protected String haentryoriginalplan;
    @XmlElement(name = "HA_ENTRY_PAR_CODE", required = true, nillable = true)
    protected String haentryparcode;
    @XmlElement(name = "HA_ENTRY_LIAISON", required = true, nillable = true)
    protected String haentryliaison;

    /**
     * Gets the value of the hacodecompany property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHACODECOMPANY() {
        // This returns the stored reference, which is null after xsi:nil, after a missing element,
        // or when the setter was never called. Every getter in this class behaves the same way.
        // The upper-case method names do not follow the field names, so bean introspection sees a
        // property such as "HACODECOMPANY". JAXB ignores these methods under FIELD access, so
        // renaming them does not change the XML.
        return hacodecompany;
    }

    /**
     * Sets the value of the hacodecompany property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHACODECOMPANY(String value) {
        // No setter in this class checks its argument. A null is accepted and later written as
        // xsi:nil. The reference is stored as given; String and BigDecimal are immutable, so the
        // caller cannot change the stored value afterwards.
        this.hacodecompany = value;
    }

    /**
     * Gets the value of the haentrypolicy property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYPOLICY() {
        return haentrypolicy;
    }

    /**
     * Sets the value of the haentrypolicy property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYPOLICY(String value) {
        this.haentrypolicy = value;
    }

    /**
     * Gets the value of the hatransstartdate property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHATRANSSTARTDATE() {
        return hatransstartdate;
    }

    /**
     * Sets the value of the hatransstartdate property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHATRANSSTARTDATE(BigDecimal value) {
        // A decimal setter accepts any scale and sign, including a fraction where the name
        // suggests a whole number. Nothing in this class limits the range.
        this.hatransstartdate = value;
    }

    /**
     * Gets the value of the hatransstarttime property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHATRANSSTARTTIME() {
        return hatransstarttime;
    }

    /**
     * Sets the value of the hatransstarttime property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHATRANSSTARTTIME(BigDecimal value) {
        this.hatransstarttime = value;
    }

    /**
     * Gets the value of the haterminalid property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHATERMINALID() {
        return haterminalid;
    }

    /**
     * Sets the value of the haterminalid property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHATERMINALID(String value) {
        this.haterminalid = value;
    }

    /**
     * Gets the value of the hatranssequence property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHATRANSSEQUENCE() {
        return hatranssequence;
    }

    /**
     * Sets the value of the hatranssequence property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHATRANSSEQUENCE(BigDecimal value) {
        this.hatranssequence = value;
    }

    /**
     * Gets the value of the hadistributioncode property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHADISTRIBUTIONCODE() {
        return hadistributioncode;
    }

    /**
     * Sets the value of the hadistributioncode property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHADISTRIBUTIONCODE(String value) {
        this.hadistributioncode = value;
    }

    /**
     * Gets the value of the habatchnumber property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHABATCHNUMBER() {
        return habatchnumber;
    }

    /**
     * Sets the value of the habatchnumber property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHABATCHNUMBER(BigDecimal value) {
        this.habatchnumber = value;
    }

    /**
     * Gets the value of the hatransname property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHATRANSNAME() {
        return hatransname;
    }

    /**
     * Sets the value of the hatransname property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHATRANSNAME(String value) {
        this.hatransname = value;
    }

    /**
     * Gets the value of the hainitials property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAINITIALS() {
        return hainitials;
    }

    /**
     * Sets the value of the hainitials property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAINITIALS(String value) {
        this.hainitials = value;
    }

    /**
     * Gets the value of the haentry77 property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRY77() {
        return haentry77;
    }

    /**
     * Sets the value of the haentry77 property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRY77(String value) {
        this.haentry77 = value;
    }

    /**
     * Gets the value of the haentryaccount property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYACCOUNT() {
        return haentryaccount;
    }

    /**
     * Sets the value of the haentryaccount property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYACCOUNT(String value) {
        this.haentryaccount = value;
    }

    /**
     * Gets the value of the haentryyear property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYYEAR() {
        return haentryyear;
    }

    /**
     * Sets the value of the haentryyear property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYYEAR(BigDecimal value) {
        this.haentryyear = value;
    }

    /**
     * Gets the value of the haentrycompany property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYCOMPANY() {
        return haentrycompany;
    }

    /**
     * Sets the value of the haentrycompany property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYCOMPANY(String value) {
        this.haentrycompany = value;
    }

    /**
     * Gets the value of the haentrybrc property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYBRC() {
        return haentrybrc;
    }

    /**
     * Sets the value of the haentrybrc property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYBRC(String value) {
        this.haentrybrc = value;
    }

    /**
     * Gets the value of the haentryil property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYIL() {
        return haentryil;
    }

    /**
     * Sets the value of the haentryil property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYIL(String value) {
        this.haentryil = value;
    }

    /**
     * Gets the value of the haentrycl property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYCL() {
        return haentrycl;
    }

    /**
     * Sets the value of the haentrycl property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYCL(String value) {
        this.haentrycl = value;
    }

    /**
     * Gets the value of the haentrylob property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYLOB() {
        return haentrylob;
    }

    /**
     * Sets the value of the haentrylob property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYLOB(String value) {
        this.haentrylob = value;
    }

    /**
     * Gets the value of the haentryacntsubtype property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYACNTSUBTYPE() {
        return haentryacntsubtype;
    }

    /**
     * Sets the value of the haentryacntsubtype property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYACNTSUBTYPE(String value) {
        this.haentryacntsubtype = value;
    }

    /**
     * Gets the value of the haentryamount property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYAMOUNT() {
        return haentryamount;
    }

    /**
     * Sets the value of the haentryamount property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYAMOUNT(BigDecimal value) {
        // The scale of the value set here is the scale written out: 100.5 and 100.50 produce
        // different element text, and nothing here rounds or rescales.
        this.haentryamount = value;
    }

    /**
     * Gets the value of the haentrydate property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYDATE() {
        return haentrydate;
    }

    /**
     * Sets the value of the haentrydate property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYDATE(String value) {
        this.haentrydate = value;
    }

    /**
     * Gets the value of the hadescname property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHADESCNAME() {
        return hadescname;
    }

    /**
     * Sets the value of the hadescname property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHADESCNAME(String value) {
        this.hadescname = value;
    }

    /**
     * Gets the value of the haentryplan property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYPLAN() {
        return haentryplan;
    }

    /**
     * Sets the value of the haentryplan property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYPLAN(String value) {
        this.haentryplan = value;
    }

    /**
     * Gets the value of the haentryagent property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYAGENT() {
        return haentryagent;
    }

    /**
     * Sets the value of the haentryagent property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYAGENT(String value) {
        this.haentryagent = value;
    }

    /**
     * Gets the value of the haentrycode property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYCODE() {
        return haentrycode;
    }

    /**
     * Sets the value of the haentrycode property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYCODE(String value) {
        this.haentrycode = value;
    }

    /**
     * Gets the value of the haentrysource property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYSOURCE() {
        return haentrysource;
    }

    /**
     * Sets the value of the haentrysource property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYSOURCE(String value) {
        this.haentrysource = value;
    }

    /**
     * Gets the value of the haentryvoucher property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYVOUCHER() {
        return haentryvoucher;
    }

    /**
     * Sets the value of the haentryvoucher property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYVOUCHER(String value) {
        this.haentryvoucher = value;
    }

    /**
     * Gets the value of the haentrylogsheetno property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYLOGSHEETNO() {
        return haentrylogsheetno;
    }

    /**
     * Sets the value of the haentrylogsheetno property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYLOGSHEETNO(BigDecimal value) {
        this.haentrylogsheetno = value;
    }

    /**
     * Gets the value of the haentrybank property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYBANK() {
        return haentrybank;
    }

    /**
     * Sets the value of the haentrybank property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYBANK(String value) {
        this.haentrybank = value;
    }

    /**
     * Gets the value of the haentrycheckdep property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYCHECKDEP() {
        return haentrycheckdep;
    }

    /**
     * Sets the value of the haentrycheckdep property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYCHECKDEP(String value) {
        this.haentrycheckdep = value;
    }

    /**
     * Gets the value of the haentrycheckmonth property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYCHECKMONTH() {
        return haentrycheckmonth;
    }

    /**
     * Sets the value of the haentrycheckmonth property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYCHECKMONTH(String value) {
        this.haentrycheckmonth = value;
    }

    /**
     * Gets the value of the haentrycheckday property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYCHECKDAY() {
        return haentrycheckday;
    }

    /**
     * Sets the value of the haentrycheckday property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYCHECKDAY(String value) {
        this.haentrycheckday = value;
    }

    /**
     * Gets the value of the haentrycheckrefno property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYCHECKREFNO() {
        return haentrycheckrefno;
    }

    /**
     * Sets the value of the haentrycheckrefno property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYCHECKREFNO(BigDecimal value) {
        this.haentrycheckrefno = value;
    }

    /**
     * Gets the value of the haentrycheckrush property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYCHECKRUSH() {
        return haentrycheckrush;
    }

    /**
     * Sets the value of the haentrycheckrush property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYCHECKRUSH(String value) {
        this.haentrycheckrush = value;
    }

    /**
     * Gets the value of the haentrylastdate property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYLASTDATE() {
        return haentrylastdate;
    }

    /**
     * Sets the value of the haentrylastdate property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYLASTDATE(String value) {
        this.haentrylastdate = value;
    }

    /**
     * Gets the value of the haentryissuedate property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYISSUEDATE() {
        return haentryissuedate;
    }

    /**
     * Sets the value of the haentryissuedate property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYISSUEDATE(String value) {
        this.haentryissuedate = value;
    }

    /**
     * Gets the value of the haentrypopriceind property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYPOPRICEIND() {
        return haentrypopriceind;
    }

    /**
     * Sets the value of the haentrypopriceind property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYPOPRICEIND(String value) {
        this.haentrypopriceind = value;
    }

    /**
     * Gets the value of the haentryoverpriceind property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYOVERPRICEIND() {
        return haentryoverpriceind;
    }

    /**
     * Sets the value of the haentryoverpriceind property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYOVERPRICEIND(String value) {
        this.haentryoverpriceind = value;
    }

    /**
     * Gets the value of the haentryrateused property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYRATEUSED() {
        return haentryrateused;
    }

    /**
     * Sets the value of the haentryrateused property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYRATEUSED(BigDecimal value) {
        this.haentryrateused = value;
    }

    /**
     * Gets the value of the haentryoverrateused property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYOVERRATEUSED() {
        return haentryoverrateused;
    }

    /**
     * Sets the value of the haentryoverrateused property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYOVERRATEUSED(String value) {
        this.haentryoverrateused = value;
    }

    /**
     * Gets the value of the haentrypaycurrency property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYPAYCURRENCY() {
        return haentrypaycurrency;
    }

    /**
     * Sets the value of the haentrypaycurrency property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYPAYCURRENCY(String value) {
        this.haentrypaycurrency = value;
    }

    /**
     * Gets the value of the haentrypayamount property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYPAYAMOUNT() {
        return haentrypayamount;
    }

    /**
     * Sets the value of the haentrypayamount property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYPAYAMOUNT(BigDecimal value) {
        this.haentrypayamount = value;
    }

    /**
     * Gets the value of the haentrycoverage property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYCOVERAGE() {
        return haentrycoverage;
    }

    /**
     * Sets the value of the haentrycoverage property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYCOVERAGE(BigDecimal value) {
        this.haentrycoverage = value;
    }

    /**
     * Gets the value of the haentryslicenumber property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYSLICENUMBER() {
        return haentryslicenumber;
    }

    /**
     * Sets the value of the haentryslicenumber property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYSLICENUMBER(BigDecimal value) {
        this.haentryslicenumber = value;
    }

    /**
     * Gets the value of the haentryrissdateyy property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYRISSDATEYY() {
        return haentryrissdateyy;
    }

    /**
     * Sets the value of the haentryrissdateyy property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYRISSDATEYY(BigDecimal value) {
        this.haentryrissdateyy = value;
    }

    /**
     * Gets the value of the haentryrissdatemm property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYRISSDATEMM() {
        return haentryrissdatemm;
    }

    /**
     * Sets the value of the haentryrissdatemm property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYRISSDATEMM(BigDecimal value) {
        this.haentryrissdatemm = value;
    }

    /**
     * Gets the value of the haentryrissdatedd property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYRISSDATEDD() {
        return haentryrissdatedd;
    }

    /**
     * Sets the value of the haentryrissdatedd property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYRISSDATEDD(BigDecimal value) {
        this.haentryrissdatedd = value;
    }

    /**
     * Gets the value of the haentrypaidyear property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYPAIDYEAR() {
        return haentrypaidyear;
    }

    /**
     * Sets the value of the haentrypaidyear property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYPAIDYEAR(BigDecimal value) {
        this.haentrypaidyear = value;
    }

    /**
     * Gets the value of the haentrypaidmonth property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYPAIDMONTH() {
        return haentrypaidmonth;
    }

    /**
     * Sets the value of the haentrypaidmonth property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYPAIDMONTH(BigDecimal value) {
        this.haentrypaidmonth = value;
    }

    /**
     * Gets the value of the haentrypaidday property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYPAIDDAY() {
        return haentrypaidday;
    }

    /**
     * Sets the value of the haentrypaidday property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYPAIDDAY(BigDecimal value) {
        this.haentrypaidday = value;
    }

    /**
     * Gets the value of the haentryrmodepremium property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYRMODEPREMIUM() {
        return haentryrmodepremium;
    }

    /**
     * Sets the value of the haentryrmodepremium property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYRMODEPREMIUM(BigDecimal value) {
        this.haentryrmodepremium = value;
    }

    /**
     * Gets the value of the haentryrmodewpprem property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYRMODEWPPREM() {
        return haentryrmodewpprem;
    }

    /**
     * Sets the value of the haentryrmodewpprem property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYRMODEWPPREM(BigDecimal value) {
        this.haentryrmodewpprem = value;
    }

    /**
     * Gets the value of the haentryrmodeadprem property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYRMODEADPREM() {
        return haentryrmodeadprem;
    }

    /**
     * Sets the value of the haentryrmodeadprem property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYRMODEADPREM(BigDecimal value) {
        this.haentryrmodeadprem = value;
    }

    /**
     * Gets the value of the harmodefeprem property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHARMODEFEPREM() {
        return harmodefeprem;
    }

    /**
     * Sets the value of the harmodefeprem property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHARMODEFEPREM(BigDecimal value) {
        this.harmodefeprem = value;
    }

    /**
     * Gets the value of the harmodemrprem property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHARMODEMRPREM() {
        return harmodemrprem;
    }

    /**
     * Sets the value of the harmodemrprem property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHARMODEMRPREM(BigDecimal value) {
        this.harmodemrprem = value;
    }

    /**
     * Gets the value of the haentryinforcedate property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYINFORCEDATE() {
        return haentryinforcedate;
    }

    /**
     * Sets the value of the haentryinforcedate property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYINFORCEDATE(BigDecimal value) {
        this.haentryinforcedate = value;
    }

    /**
     * Gets the value of the haentryrappdate property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYRAPPDATE() {
        return haentryrappdate;
    }

    /**
     * Sets the value of the haentryrappdate property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYRAPPDATE(BigDecimal value) {
        this.haentryrappdate = value;
    }

    /**
     * Gets the value of the haentryratescale property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYRATESCALE() {
        return haentryratescale;
    }

    /**
     * Sets the value of the haentryratescale property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYRATESCALE(String value) {
        this.haentryratescale = value;
    }

    /**
     * Gets the value of the haentrymode property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYMODE() {
        return haentrymode;
    }

    /**
     * Sets the value of the haentrymode property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYMODE(BigDecimal value) {
        this.haentrymode = value;
    }

    /**
     * Gets the value of the haentrymatexpdate property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYMATEXPDATE() {
        return haentrymatexpdate;
    }

    /**
     * Sets the value of the haentrymatexpdate property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYMATEXPDATE(BigDecimal value) {
        this.haentrymatexpdate = value;
    }

    /**
     * Gets the value of the haentryspecifiedterm property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYSPECIFIEDTERM() {
        return haentryspecifiedterm;
    }

    /**
     * Sets the value of the haentryspecifiedterm property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYSPECIFIEDTERM(BigDecimal value) {
        this.haentryspecifiedterm = value;
    }

    /**
     * Gets the value of the haentrymethod property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYMETHOD() {
        return haentrymethod;
    }

    /**
     * Sets the value of the haentrymethod property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYMETHOD(String value) {
        this.haentrymethod = value;
    }

    /**
     * Gets the value of the haentryfaceamount property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYFACEAMOUNT() {
        return haentryfaceamount;
    }

    /**
     * Sets the value of the haentryfaceamount property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYFACEAMOUNT(BigDecimal value) {
        this.haentryfaceamount = value;
    }

    /**
     * Gets the value of the haentrysex property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYSEX() {
        return haentrysex;
    }

    /**
     * Sets the value of the haentrysex property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYSEX(String value) {
        this.haentrysex = value;
    }

    /**
     * Gets the value of the haentryrateage property.
     * 
     * @return possible object is
     * {@link BigDecimal }
     * 
     */
    public BigDecimal getHAENTRYRATEAGE() {
        return haentryrateage;
    }

    /**
     * Sets the value of the haentryrateage property.
     * 
     * @param value allowed object is
     * {@link BigDecimal }
     * 
     */
    public void setHAENTRYRATEAGE(BigDecimal value) {
        this.haentryrateage = value;
    }

    /**
     * Gets the value of the haentryoriginalplan property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYORIGINALPLAN() {
        return haentryoriginalplan;
    }

    /**
     * Sets the value of the haentryoriginalplan property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYORIGINALPLAN(String value) {
        this.haentryoriginalplan = value;
    }

    /**
     * Gets the value of the haentryparcode property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYPARCODE() {
        return haentryparcode;
    }

    /**
     * Sets the value of the haentryparcode property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYPARCODE(String value) {
        this.haentryparcode = value;
    }

    /**
     * Gets the value of the haentryliaison property.
     * 
     * @return possible object is
     * {@link String }
     * 
     */
    public String getHAENTRYLIAISON() {
        return haentryliaison;
    }

    /**
     * Sets the value of the haentryliaison property.
     * 
     * @param value allowed object is
     * {@link String }
     * 
     */
    public void setHAENTRYLIAISON(String value) {
        this.haentryliaison = value;
    }

}
