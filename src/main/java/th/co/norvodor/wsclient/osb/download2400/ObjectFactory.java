package th.co.norvodor.wsclient.osb.download2400;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * th.co.norvodor.wsclient.osb.download2400 package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The
 * Java representation of XML content can consist of schema derived interfaces and classes representing the binding of
 * schema type definitions, element declarations and model groups. Factory methods for each of these are provided in
 * this class.
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _SetUploadMTRAM2AS400MIDATFldAdminUsername_QNAME = new QName("http://www.example.org/download_to_as400_form", "fld_admin_username");

    private static final QName _SetUploadMTRAM2AS400MIDATFldAdminPassword_QNAME = new QName("http://www.example.org/download_to_as400_form", "fld_admin_password");

    private static final QName _MtlDwlsendCollection_QNAME = new QName("http://www.example.org/download_to_as400_form", "MtlDwlsendCollection");

    private static final QName _DownloadToAs400QueryAdapterSelectInputParameters_QNAME = new QName("http://www.example.org/download_to_as400_form", "download_to_as400_query_adapterSelectInputParameters");

    private static final QName _MidatCollection_QNAME = new QName("http://www.example.org/download_to_as400_form", "MidatCollection");

    private static final QName _OutputParametersPROCMTUPL01R_QNAME = new QName("http://www.example.org/download_to_as400_form", "PROC_MTUPL01R");

    private static final QName _OutputParametersReturnCode_QNAME = new QName("http://www.example.org/download_to_as400_form", "return_code");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * th.co.norvodor.wsclient.osb.download2400
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SetUploadMTRAM2AS400MIDAT }
     */
    public SetUploadMTRAM2AS400MIDAT createSetUploadMTRAM2AS400MIDAT() {
        // Plain constructors. Fields start null, and collection lists are created on first access.
        return new SetUploadMTRAM2AS400MIDAT();
    }

    /**
     * Create an instance of {@link DownloadToAs400QueryAdapterSelect}
     */
    public DownloadToAs400QueryAdapterSelect createDownloadToAs400QueryAdapterSelect() {
        return new DownloadToAs400QueryAdapterSelect();
    }

    /**
     * Create an instance of {@link MtlDwlsend }
     */
    public MtlDwlsend createMtlDwlsend() {
        return new MtlDwlsend();
    }

    /**
     * Create an instance of {@link OutputParameters }
     */
    public OutputParameters createOutputParameters() {
        return new OutputParameters();
    }

    /**
     * Create an instance of {@link MidatCollection }
     */
    public MidatCollection createMidatCollection() {
        return new MidatCollection();
    }

    /**
     * Create an instance of {@link InputParameters }
     */
    public InputParameters createInputParameters() {
        return new InputParameters();
    }

    /**
     * Create an instance of {@link MtlDwlsendCollection }
     */
    public MtlDwlsendCollection createMtlDwlsendCollection() {
        return new MtlDwlsendCollection();
    }

    /**
     * Create an instance of {@link Midat }
     */
    public Midat createMidat() {
        return new Midat();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/download_to_as400_form", name = "fld_admin_username", scope = SetUploadMTRAM2AS400MIDAT.class)
    public JAXBElement<String> createSetUploadMTRAM2AS400MIDATFldAdminUsername(String value) {
        // Scoped to SetUploadMTRAM2AS400MIDAT, so this declaration applies only inside that
        // element. Use it to build values for that class's fields. A null value gives a nil
        // element, because JAXBElement treats a null value as nil.
        return new JAXBElement<String>(_SetUploadMTRAM2AS400MIDATFldAdminUsername_QNAME, String.class, SetUploadMTRAM2AS400MIDAT.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/download_to_as400_form", name = "fld_admin_password", scope = SetUploadMTRAM2AS400MIDAT.class)
    public JAXBElement<String> createSetUploadMTRAM2AS400MIDATFldAdminPassword(String value) {
        return new JAXBElement<String>(_SetUploadMTRAM2AS400MIDATFldAdminPassword_QNAME, String.class, SetUploadMTRAM2AS400MIDAT.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MtlDwlsendCollection }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/download_to_as400_form", name = "MtlDwlsendCollection")
    public JAXBElement<MtlDwlsendCollection> createMtlDwlsendCollection(MtlDwlsendCollection value) {
        // A null scope makes this a global declaration, so the element can also stand as a
        // document root.
        return new JAXBElement<MtlDwlsendCollection>(_MtlDwlsendCollection_QNAME, MtlDwlsendCollection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DownloadToAs400QueryAdapterSelect}{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/download_to_as400_form", name = "download_to_as400_query_adapterSelectInputParameters")
    public JAXBElement<DownloadToAs400QueryAdapterSelect> createDownloadToAs400QueryAdapterSelectInputParameters(DownloadToAs400QueryAdapterSelect value) {
        // Global element declared with an empty content type, so it carries no data.
        return new JAXBElement<DownloadToAs400QueryAdapterSelect>(_DownloadToAs400QueryAdapterSelectInputParameters_QNAME, DownloadToAs400QueryAdapterSelect.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MidatCollection }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/download_to_as400_form", name = "MidatCollection")
    public JAXBElement<MidatCollection> createMidatCollection(MidatCollection value) {
        return new JAXBElement<MidatCollection>(_MidatCollection_QNAME, MidatCollection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/download_to_as400_form", name = "PROC_MTUPL01R", scope = OutputParameters.class)
    public JAXBElement<Integer> createOutputParametersPROCMTUPL01R(Integer value) {
        // Scoped to OutputParameters. Values built elsewhere with a different name or scope will
        // not match the field's @XmlElementRef.
        return new JAXBElement<Integer>(_OutputParametersPROCMTUPL01R_QNAME, Integer.class, OutputParameters.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.example.org/download_to_as400_form", name = "return_code", scope = OutputParameters.class)
    public JAXBElement<String> createOutputParametersReturnCode(String value) {
        return new JAXBElement<String>(_OutputParametersReturnCode_QNAME, String.class, OutputParameters.class, value);
    }

}
