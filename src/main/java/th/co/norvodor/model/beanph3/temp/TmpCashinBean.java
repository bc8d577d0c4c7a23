/*
 * Holds one row of TMP_CASHIN as a JPA entity whose identity is the pair of CSUNIQ and CSSSRC,
 * both marked @Id. Each other column maps to one private field, typed BigDecimal or String, with a
 * plain setter and getter that store and return the value unchanged. Nothing in the class checks,
 * derives or links values. Because @Id on fields selects field access, the provider fills the
 * fields directly on load and writes them back on flush.
 */
package th.co.norvodor.model.beanph3.temp;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="TMP_CASHIN")
public class TmpCashinBean implements Serializable{

    /**
     * First part of the key; two instances stand for the same row only when both csuniq and csssrc
     * match.
     */
    @Id
    @Column(name="CSUNIQ")
    private BigDecimal csuniq;
    /**
     * Second part of the key, held as text alongside the numeric csuniq.
     */
    @Id
    @Column(name="CSSSRC")
    private String csssrc;
    /**
     * Fields from here on lie outside the key, so changing them on a managed instance updates the
     * existing row rather than naming another one.
     */
    @Column(name="CSSEQ")
    private BigDecimal csseq;
    @Column(name="CSSSUQ")
    private BigDecimal csssuq;
    @Column(name="CSSSYS")
    private String csssys;
    @Column(name="CSPTYP")
    private String csptyp;
    /**
     * BigDecimal keeps decimal amounts exact, without the binary floating-point rounding that
     * double would bring.
     */
    @Column(name="CSTAMT")
    private BigDecimal cstamt;
    @Column(name="CSCTRN")
    private String csctrn;
    @Column(name="CSMRCI")
    private String csmrci;
    @Column(name="CSMRCN")
    private String csmrcn;
    @Column(name="CSTRMN")
    private String cstrmn;
    @Column(name="CSAUTC")
    private String csautc;
    @Column(name="CSCRDN")
    private String cscrdn;
    @Column(name="CSCNME")
    private String cscnme;
    @Column(name="CSCRDT")
    private String cscrdt;
    @Column(name="CSEXPD")
    private BigDecimal csexpd;
    @Column(name="CSBTRC")
    private String csbtrc;
    @Column(name="CSTELR")
    private String cstelr;
    @Column(name="CSBANK")
    private String csbank;
    @Column(name="CSBBRH")
    private String csbbrh;
    @Column(name="CSBACT")
    private String csbact;
    @Column(name="CSCHQN")
    private BigDecimal cschqn;
    @Column(name="CSSNDD")
    private BigDecimal cssndd;
    @Column(name="CSTRND")
    private BigDecimal cstrnd;
    @Column(name="CSTRNT")
    private BigDecimal cstrnt;
    @Column(name="CSRCVD")
    private BigDecimal csrcvd;
    /**
     * The five CSREF columns are independent strings; none is filled from or checked against
     * another.
     */
    @Column(name="CSREF1")
    private String csref1;
    @Column(name="CSREF2")
    private String csref2;
    @Column(name="CSREF3")
    private String csref3;
    @Column(name="CSREF4")
    private String csref4;
    @Column(name="CSREF5")
    private String csref5;
    @Column(name="CSPOLN")
    private String cspoln;
    @Column(name="CSAPPN")
    private String csappn;
    @Column(name="CSPAMT")
    private BigDecimal cspamt;
    @Column(name="CSATYP")
    private String csatyp;
    @Column(name="CSLOGS")
    private String cslogs;
    @Column(name="CSBATN")
    private BigDecimal csbatn;
    @Column(name="CSBATS")
    private BigDecimal csbats;
    @Column(name="CSRECP")
    private BigDecimal csrecp;
    @Column(name="CSSTAT")
    private String csstat;
    /**
     * A plain number with no relationship annotation, so JPA itself loads nothing related through
     * it.
     */
    @Column(name="MATCHING_HEADER_ID")
    private BigDecimal matchingHeaderId;

    /**
     * JPA does not allow the key of a managed entity to change, so both key fields should be set
     * before the instance is persisted and left alone afterwards.
     */
    public void setCsuniq(BigDecimal csuniq){
        this.csuniq = csuniq;
    }

    /**
     * BigDecimal and String are immutable, so returning the stored reference gives no caller a way
     * to alter this entity through it.
     */
    public BigDecimal getCsuniq(){
        return csuniq;
    }

    public void setCsseq(BigDecimal csseq){
        this.csseq = csseq;
    }

    public BigDecimal getCsseq(){
        return csseq;
    }

    /**
     * Second key field; the rule given for setCsuniq applies here too.
     */
    public void setCsssrc(String csssrc){
        this.csssrc = csssrc;
    }

    public String getCsssrc(){
        return csssrc;
    }

    public void setCsssuq(BigDecimal csssuq){
        this.csssuq = csssuq;
    }

    public BigDecimal getCsssuq(){
        return csssuq;
    }

    public void setCsssys(String csssys){
        this.csssys = csssys;
    }

    public String getCsssys(){
        return csssys;
    }

    public void setCsptyp(String csptyp){
        this.csptyp = csptyp;
    }

    public String getCsptyp(){
        return csptyp;
    }

    /**
     * No check is made, so null, negative or any-scale values are stored as given.
     */
    public void setCstamt(BigDecimal cstamt){
        this.cstamt = cstamt;
    }

    public BigDecimal getCstamt(){
        return cstamt;
    }

    public void setCsctrn(String csctrn){
        this.csctrn = csctrn;
    }

    public String getCsctrn(){
        return csctrn;
    }

    public void setCsmrci(String csmrci){
        this.csmrci = csmrci;
    }

    public String getCsmrci(){
        return csmrci;
    }

    public void setCsmrcn(String csmrcn){
        this.csmrcn = csmrcn;
    }

    public String getCsmrcn(){
        return csmrcn;
    }

    public void setCstrmn(String cstrmn){
        this.cstrmn = cstrmn;
    }

    public String getCstrmn(){
        return cstrmn;
    }

    public void setCsautc(String csautc){
        this.csautc = csautc;
    }

    public String getCsautc(){
        return csautc;
    }

    public void setCscrdn(String cscrdn){
        this.cscrdn = cscrdn;
    }

    public String getCscrdn(){
        return cscrdn;
    }

    public void setCscnme(String cscnme){
        this.cscnme = cscnme;
    }

    public String getCscnme(){
        return cscnme;
    }

    public void setCscrdt(String cscrdt){
        this.cscrdt = cscrdt;
    }

    public String getCscrdt(){
        return cscrdt;
    }

    /**
     * Numeric setters such as this one accept any BigDecimal; whether the value fits the column's
     * size is not checked here.
     */
    public void setCsexpd(BigDecimal csexpd){
        this.csexpd = csexpd;
    }

    public BigDecimal getCsexpd(){
        return csexpd;
    }

    public void setCsbtrc(String csbtrc){
        this.csbtrc = csbtrc;
    }

    public String getCsbtrc(){
        return csbtrc;
    }

    public void setCstelr(String cstelr){
        this.cstelr = cstelr;
    }

    public String getCstelr(){
        return cstelr;
    }

    public void setCsbank(String csbank){
        this.csbank = csbank;
    }

    public String getCsbank(){
        return csbank;
    }

    public void setCsbbrh(String csbbrh){
        this.csbbrh = csbbrh;
    }

    public String getCsbbrh(){
        return csbbrh;
    }

    public void setCsbact(String csbact){
        this.csbact = csbact;
    }

    public String getCsbact(){
        return csbact;
    }

    public void setCschqn(BigDecimal cschqn){
        this.cschqn = cschqn;
    }

    public BigDecimal getCschqn(){
        return cschqn;
    }

    public void setCssndd(BigDecimal cssndd){
        this.cssndd = cssndd;
    }

    public BigDecimal getCssndd(){
        return cssndd;
    }

    public void setCstrnd(BigDecimal cstrnd){
        this.cstrnd = cstrnd;
    }

    public BigDecimal getCstrnd(){
        return cstrnd;
    }

    public void setCstrnt(BigDecimal cstrnt){
        this.cstrnt = cstrnt;
    }

    public BigDecimal getCstrnt(){
        return cstrnt;
    }

    public void setCsrcvd(BigDecimal csrcvd){
        this.csrcvd = csrcvd;
    }

    public BigDecimal getCsrcvd(){
        return csrcvd;
    }

    public void setCsref1(String csref1){
        this.csref1 = csref1;
    }

    public String getCsref1(){
        return csref1;
    }

    public void setCsref2(String csref2){
        this.csref2 = csref2;
    }

    public String getCsref2(){
        return csref2;
    }

    public void setCsref3(String csref3){
        this.csref3 = csref3;
    }

    public String getCsref3(){
        return csref3;
    }

    public void setCsref4(String csref4){
        this.csref4 = csref4;
    }

    public String getCsref4(){
        return csref4;
    }

    public void setCsref5(String csref5){
        this.csref5 = csref5;
    }

    public String getCsref5(){
        return csref5;
    }

    public void setCspoln(String cspoln){
        this.cspoln = cspoln;
    }

    /**
     * Returns null when the column was NULL on load or no value was set.
     */
    public String getCspoln(){
        return cspoln;
    }

    public void setCsappn(String csappn){
        this.csappn = csappn;
    }

    public String getCsappn(){
        return csappn;
    }

    public void setCspamt(BigDecimal cspamt){
        this.cspamt = cspamt;
    }

    public BigDecimal getCspamt(){
        return cspamt;
    }

    public void setCsatyp(String csatyp){
        this.csatyp = csatyp;
    }

    public String getCsatyp(){
        return csatyp;
    }

    public void setCslogs(String cslogs){
        this.cslogs = cslogs;
    }

    public String getCslogs(){
        return cslogs;
    }

    /**
     * Like every setter here, this writes only its own field; no other field is updated in step.
     */
    public void setCsbatn(BigDecimal csbatn){
        this.csbatn = csbatn;
    }

    public BigDecimal getCsbatn(){
        return csbatn;
    }

    public void setCsbats(BigDecimal csbats){
        this.csbats = csbats;
    }

    public BigDecimal getCsbats(){
        return csbats;
    }

    public void setCsrecp(BigDecimal csrecp){
        this.csrecp = csrecp;
    }

    public BigDecimal getCsrecp(){
        return csrecp;
    }

    /**
     * Stored as any string; this class checks it against no list of allowed values.
     */
    public void setCsstat(String csstat){
        this.csstat = csstat;
    }

    public String getCsstat(){
        return csstat;
    }

    /**
     * Only the number changes; no header is looked up, so any value, null included, is kept as is.
     */
    public void setMatchingHeaderId(BigDecimal matchingHeaderId){
        this.matchingHeaderId = matchingHeaderId;
    }

    /**
     * Returns null until a value is set or a row with a non-NULL MATCHING_HEADER_ID is loaded.
     */
    public BigDecimal getMatchingHeaderId(){
        return matchingHeaderId;
    }
}
