// Stand-in for the CT-e 3.00 schema binding of the tax authority's client library (not available): JAXB data class.
package cteapplication2.versao300.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "cteProc")
public class CteProc {
    @XmlAttribute(name = "versao")
    private String versao;
    public String getVersao() { return versao; }
    public void setVersao(Object value) { this.versao = value == null ? null : value.toString(); }
    @XmlElement(name = "CTe")
    private TCTe CTe;
    public TCTe getCTe() { return CTe; }
    public void setCTe(TCTe value) { this.CTe = value; }
    @XmlElement(name = "protCTe")
    private TProtCTe protCTe;
    public TProtCTe getProtCTe() { return protCTe; }
    public void setProtCTe(TProtCTe value) { this.protCTe = value; }
}
