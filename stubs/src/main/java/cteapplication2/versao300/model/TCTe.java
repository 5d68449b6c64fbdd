// Stand-in for the CT-e 3.00 schema binding of the tax authority's client library (not available): JAXB data class.
package cteapplication2.versao300.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "CTe")
public class TCTe {
    @XmlElement(name = "infCte")
    private InfCte infCte;
    public InfCte getInfCte() { return infCte; }
    public void setInfCte(InfCte value) { this.infCte = value; }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class InfCte {
        @XmlAttribute(name = "versao")
        private String versao;
        public String getVersao() { return versao; }
        public void setVersao(Object value) { this.versao = value == null ? null : value.toString(); }
        @XmlAttribute(name = "Id")
        private String id;
        public String getId() { return id; }
        public void setId(Object value) { this.id = value == null ? null : value.toString(); }
        @XmlElement(name = "ide")
        private Ide ide;
        public Ide getIde() { return ide; }
        public void setIde(Ide value) { this.ide = value; }
        @XmlElement(name = "emit")
        private Emit emit;
        public Emit getEmit() { return emit; }
        public void setEmit(Emit value) { this.emit = value; }
        @XmlElement(name = "rem")
        private TPessoa rem;
        public TPessoa getRem() { return rem; }
        public void setRem(TPessoa value) { this.rem = value; }
        @XmlElement(name = "exped")
        private TPessoa exped;
        public TPessoa getExped() { return exped; }
        public void setExped(TPessoa value) { this.exped = value; }
        @XmlElement(name = "receb")
        private TPessoa receb;
        public TPessoa getReceb() { return receb; }
        public void setReceb(TPessoa value) { this.receb = value; }
        @XmlElement(name = "dest")
        private TPessoa dest;
        public TPessoa getDest() { return dest; }
        public void setDest(TPessoa value) { this.dest = value; }
        @XmlElement(name = "vPrest")
        private VPrest vPrest;
        public VPrest getVPrest() { return vPrest; }
        public void setVPrest(VPrest value) { this.vPrest = value; }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class Ide {
            @XmlElement(name = "cUF")
            private String cUF;
            public String getCUF() { return cUF; }
            public void setCUF(Object value) { this.cUF = value == null ? null : value.toString(); }
            @XmlElement(name = "cCT")
            private String cCT;
            public String getCCT() { return cCT; }
            public void setCCT(Object value) { this.cCT = value == null ? null : value.toString(); }
            @XmlElement(name = "CFOP")
            private String CFOP;
            public String getCFOP() { return CFOP; }
            public void setCFOP(Object value) { this.CFOP = value == null ? null : value.toString(); }
            @XmlElement(name = "natOp")
            private String natOp;
            public String getNatOp() { return natOp; }
            public void setNatOp(Object value) { this.natOp = value == null ? null : value.toString(); }
            @XmlElement(name = "mod")
            private String mod;
            public String getMod() { return mod; }
            public void setMod(Object value) { this.mod = value == null ? null : value.toString(); }
            @XmlElement(name = "serie")
            private String serie;
            public String getSerie() { return serie; }
            public void setSerie(Object value) { this.serie = value == null ? null : value.toString(); }
            @XmlElement(name = "nCT")
            private String nCT;
            public String getNCT() { return nCT; }
            public void setNCT(Object value) { this.nCT = value == null ? null : value.toString(); }
            @XmlElement(name = "dhEmi")
            private String dhEmi;
            public String getDhEmi() { return dhEmi; }
            public void setDhEmi(Object value) { this.dhEmi = value == null ? null : value.toString(); }
            @XmlElement(name = "tpImp")
            private String tpImp;
            public String getTpImp() { return tpImp; }
            public void setTpImp(Object value) { this.tpImp = value == null ? null : value.toString(); }
            @XmlElement(name = "tpEmis")
            private String tpEmis;
            public String getTpEmis() { return tpEmis; }
            public void setTpEmis(Object value) { this.tpEmis = value == null ? null : value.toString(); }
            @XmlElement(name = "cDV")
            private String cDV;
            public String getCDV() { return cDV; }
            public void setCDV(Object value) { this.cDV = value == null ? null : value.toString(); }
            @XmlElement(name = "tpAmb")
            private String tpAmb;
            public String getTpAmb() { return tpAmb; }
            public void setTpAmb(Object value) { this.tpAmb = value == null ? null : value.toString(); }
            @XmlElement(name = "tpCTe")
            private String tpCTe;
            public String getTpCTe() { return tpCTe; }
            public void setTpCTe(Object value) { this.tpCTe = value == null ? null : value.toString(); }
            @XmlElement(name = "modal")
            private String modal;
            public String getModal() { return modal; }
            public void setModal(Object value) { this.modal = value == null ? null : value.toString(); }
            @XmlElement(name = "tpServ")
            private String tpServ;
            public String getTpServ() { return tpServ; }
            public void setTpServ(Object value) { this.tpServ = value == null ? null : value.toString(); }
            @XmlElement(name = "cMunIni")
            private String cMunIni;
            public String getCMunIni() { return cMunIni; }
            public void setCMunIni(Object value) { this.cMunIni = value == null ? null : value.toString(); }
            @XmlElement(name = "xMunIni")
            private String xMunIni;
            public String getXMunIni() { return xMunIni; }
            public void setXMunIni(Object value) { this.xMunIni = value == null ? null : value.toString(); }
            @XmlElement(name = "UFIni")
            private String UFIni;
            public String getUFIni() { return UFIni; }
            public void setUFIni(Object value) { this.UFIni = value == null ? null : value.toString(); }
            @XmlElement(name = "cMunFim")
            private String cMunFim;
            public String getCMunFim() { return cMunFim; }
            public void setCMunFim(Object value) { this.cMunFim = value == null ? null : value.toString(); }
            @XmlElement(name = "xMunFim")
            private String xMunFim;
            public String getXMunFim() { return xMunFim; }
            public void setXMunFim(Object value) { this.xMunFim = value == null ? null : value.toString(); }
            @XmlElement(name = "UFFim")
            private String UFFim;
            public String getUFFim() { return UFFim; }
            public void setUFFim(Object value) { this.UFFim = value == null ? null : value.toString(); }
            @XmlElement(name = "toma3")
            private Toma3 toma3;
            public Toma3 getToma3() { return toma3; }
            public void setToma3(Toma3 value) { this.toma3 = value; }
            @XmlElement(name = "toma4")
            private Toma4 toma4;
            public Toma4 getToma4() { return toma4; }
            public void setToma4(Toma4 value) { this.toma4 = value; }

            @XmlAccessorType(XmlAccessType.FIELD)
            public static class Toma3 {
                @XmlElement(name = "toma")
                private String toma;
                public String getToma() { return toma; }
                public void setToma(Object value) { this.toma = value == null ? null : value.toString(); }
            }

            @XmlAccessorType(XmlAccessType.FIELD)
            public static class Toma4 {
                @XmlElement(name = "toma")
                private String toma;
                public String getToma() { return toma; }
                public void setToma(Object value) { this.toma = value == null ? null : value.toString(); }
                @XmlElement(name = "CNPJ")
                private String CNPJ;
                public String getCNPJ() { return CNPJ; }
                public void setCNPJ(Object value) { this.CNPJ = value == null ? null : value.toString(); }
                @XmlElement(name = "CPF")
                private String CPF;
                public String getCPF() { return CPF; }
                public void setCPF(Object value) { this.CPF = value == null ? null : value.toString(); }
                @XmlElement(name = "IE")
                private String IE;
                public String getIE() { return IE; }
                public void setIE(Object value) { this.IE = value == null ? null : value.toString(); }
                @XmlElement(name = "xNome")
                private String xNome;
                public String getXNome() { return xNome; }
                public void setXNome(Object value) { this.xNome = value == null ? null : value.toString(); }
            }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class Emit {
            @XmlElement(name = "CNPJ")
            private String CNPJ;
            public String getCNPJ() { return CNPJ; }
            public void setCNPJ(Object value) { this.CNPJ = value == null ? null : value.toString(); }
            @XmlElement(name = "IE")
            private String IE;
            public String getIE() { return IE; }
            public void setIE(Object value) { this.IE = value == null ? null : value.toString(); }
            @XmlElement(name = "xNome")
            private String xNome;
            public String getXNome() { return xNome; }
            public void setXNome(Object value) { this.xNome = value == null ? null : value.toString(); }
            @XmlElement(name = "xFant")
            private String xFant;
            public String getXFant() { return xFant; }
            public void setXFant(Object value) { this.xFant = value == null ? null : value.toString(); }
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        public static class VPrest {
            @XmlElement(name = "vTPrest")
            private String vTPrest;
            public String getVTPrest() { return vTPrest; }
            public void setVTPrest(Object value) { this.vTPrest = value == null ? null : value.toString(); }
            @XmlElement(name = "vRec")
            private String vRec;
            public String getVRec() { return vRec; }
            public void setVRec(Object value) { this.vRec = value == null ? null : value.toString(); }
        }
    }
}
