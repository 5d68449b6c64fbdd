// Stand-in for the CT-e 3.00 schema binding of the tax authority's client library (not available): JAXB data class.
package cteapplication2.versao300.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class TProtCTe {
    @XmlAttribute(name = "versao")
    private String versao;
    public String getVersao() { return versao; }
    public void setVersao(Object value) { this.versao = value == null ? null : value.toString(); }
    @XmlElement(name = "infProt")
    private InfProt infProt;
    public InfProt getInfProt() { return infProt; }
    public void setInfProt(InfProt value) { this.infProt = value; }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class InfProt {
        @XmlElement(name = "tpAmb")
        private String tpAmb;
        public String getTpAmb() { return tpAmb; }
        public void setTpAmb(Object value) { this.tpAmb = value == null ? null : value.toString(); }
        @XmlElement(name = "chCTe")
        private String chCTe;
        public String getChCTe() { return chCTe; }
        public void setChCTe(Object value) { this.chCTe = value == null ? null : value.toString(); }
        @XmlElement(name = "dhRecbto")
        private String dhRecbto;
        public String getDhRecbto() { return dhRecbto; }
        public void setDhRecbto(Object value) { this.dhRecbto = value == null ? null : value.toString(); }
        @XmlElement(name = "nProt")
        private String nProt;
        public String getNProt() { return nProt; }
        public void setNProt(Object value) { this.nProt = value == null ? null : value.toString(); }
        @XmlElement(name = "cStat")
        private String cStat;
        public String getCStat() { return cStat; }
        public void setCStat(Object value) { this.cStat = value == null ? null : value.toString(); }
        @XmlElement(name = "xMotivo")
        private String xMotivo;
        public String getXMotivo() { return xMotivo; }
        public void setXMotivo(Object value) { this.xMotivo = value == null ? null : value.toString(); }
    }
}
