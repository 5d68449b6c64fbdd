// Stand-in for the MDF-e schema binding of the tax authority's client library (not available): JAXB data class.
package manifestocteeletronico.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "aquav")
public class Aquav {
    @XmlElement(name = "irin")
    private String irin;
    public String getIrin() { return irin; }
    public void setIrin(Object value) { this.irin = value == null ? null : value.toString(); }
    @XmlElement(name = "tpEmb")
    private String tpEmb;
    public String getTpEmb() { return tpEmb; }
    public void setTpEmb(Object value) { this.tpEmb = value == null ? null : value.toString(); }
    @XmlElement(name = "cEmbar")
    private String cEmbar;
    public String getCEmbar() { return cEmbar; }
    public void setCEmbar(Object value) { this.cEmbar = value == null ? null : value.toString(); }
    @XmlElement(name = "xEmbar")
    private String xEmbar;
    public String getXEmbar() { return xEmbar; }
    public void setXEmbar(Object value) { this.xEmbar = value == null ? null : value.toString(); }
    @XmlElement(name = "nViag")
    private String nViag;
    public String getNViag() { return nViag; }
    public void setNViag(Object value) { this.nViag = value == null ? null : value.toString(); }
    @XmlElement(name = "cPrtEmb")
    private String cPrtEmb;
    public String getCPrtEmb() { return cPrtEmb; }
    public void setCPrtEmb(Object value) { this.cPrtEmb = value == null ? null : value.toString(); }
    @XmlElement(name = "cPrtDest")
    private String cPrtDest;
    public String getCPrtDest() { return cPrtDest; }
    public void setCPrtDest(Object value) { this.cPrtDest = value == null ? null : value.toString(); }
    @XmlElement(name = "prtTrans")
    private String prtTrans;
    public String getPrtTrans() { return prtTrans; }
    public void setPrtTrans(Object value) { this.prtTrans = value == null ? null : value.toString(); }
    @XmlElement(name = "tpNav")
    private String tpNav;
    public String getTpNav() { return tpNav; }
    public void setTpNav(Object value) { this.tpNav = value == null ? null : value.toString(); }
    @XmlElement(name = "infTermCarreg")
    private List<InfTermCarreg> infTermCarreg;
    public List<InfTermCarreg> getInfTermCarreg() {
        if (infTermCarreg == null) {
            infTermCarreg = new ArrayList<>();
        }
        return infTermCarreg;
    }
    @XmlElement(name = "infTermDescarreg")
    private List<InfTermDescarreg> infTermDescarreg;
    public List<InfTermDescarreg> getInfTermDescarreg() {
        if (infTermDescarreg == null) {
            infTermDescarreg = new ArrayList<>();
        }
        return infTermDescarreg;
    }
    @XmlElement(name = "infEmbComb")
    private List<InfEmbComb> infEmbComb;
    public List<InfEmbComb> getInfEmbComb() {
        if (infEmbComb == null) {
            infEmbComb = new ArrayList<>();
        }
        return infEmbComb;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class InfTermCarreg {
        @XmlElement(name = "cTermCarreg")
        private String cTermCarreg;
        public String getCTermCarreg() { return cTermCarreg; }
        public void setCTermCarreg(Object value) { this.cTermCarreg = value == null ? null : value.toString(); }
        @XmlElement(name = "xTermCarreg")
        private String xTermCarreg;
        public String getXTermCarreg() { return xTermCarreg; }
        public void setXTermCarreg(Object value) { this.xTermCarreg = value == null ? null : value.toString(); }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class InfTermDescarreg {
        @XmlElement(name = "cTermDescarreg")
        private String cTermDescarreg;
        public String getCTermDescarreg() { return cTermDescarreg; }
        public void setCTermDescarreg(Object value) { this.cTermDescarreg = value == null ? null : value.toString(); }
        @XmlElement(name = "xTermDescarreg")
        private String xTermDescarreg;
        public String getXTermDescarreg() { return xTermDescarreg; }
        public void setXTermDescarreg(Object value) { this.xTermDescarreg = value == null ? null : value.toString(); }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class InfEmbComb {
        @XmlElement(name = "cEmbComb")
        private String cEmbComb;
        public String getCEmbComb() { return cEmbComb; }
        public void setCEmbComb(Object value) { this.cEmbComb = value == null ? null : value.toString(); }
        @XmlElement(name = "xBalsa")
        private String xBalsa;
        public String getXBalsa() { return xBalsa; }
        public void setXBalsa(Object value) { this.xBalsa = value == null ? null : value.toString(); }
    }
}
