/*
 * Turns a list of processed NF-e XML texts into a numbered CT-e. Each text is unmarshalled into a
 * TNfeProc and collected in one XMLNota with the paying customer, and the unit-of-measure de-para
 * list is loaded in identifier order. UtilGeraCTeXMLNFPropria then builds the CT-e for the logged
 * company and the chosen modal. numerar runs on that built record and reads the company, series
 * and emission data the builder set.
 */
package mentor.service.impl.cte;

import com.touchcomp.basementor.model.vo.Cte;
import com.touchcomp.basementor.model.vo.RemetenteDestinatarioFrete;
import com.touchcomp.basementor.model.vo.TipoModal;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.List;

import mentor.gui.frame.transportador.lotefaturamentocte.model.XMLNota;
import mentor.service.StaticObjects;

import nfe.versao400.model.TNfeProc;

import utilities.MarshallerUtil;

/**
 * Entry point of the CT-e generation from own invoices for the screens: the processed NF-e XML
 * texts (nfeProc) of one shipment become one CT-e for the paying customer, with the units of
 * measure converted by the registered CT-e de-para.
 */
public class UtilGerarCteNotaPropria {

    public Cte gerarCte(List<String> xmlsNFe, UnidadeFatCliente tomador, RemetenteDestinatarioFrete remDest, TipoModal modal) throws Exception {
        // A null or empty list is refused before any parsing or database access.
        if (xmlsNFe == null || xmlsNFe.isEmpty()) {
            throw new IllegalArgumentException("Informe ao menos um XML de NF-e.");
        }
        XMLNota x = new XMLNota();
        for (String xml : xmlsNFe) {
            x.getNfeProc().add((TNfeProc) MarshallerUtil.umarshall(xml, TNfeProc.class));
        }
        x.setClienteTomador(tomador);
        List dePara = ServiceTx.list("from DeParaUnidMedidaCTe d order by d.identificador");
        Cte cte = new UtilGeraCTeXMLNFPropria().gerarCteFromNotaPropria(x, remDest, dePara, StaticObjects.getLogedEmpresa(), modal);
        // Numbering comes last, after the builder has filled the company and emission date that
        // the key needs.
        numerar(cte);
        return cte;
    }

    /**
     * The next number of the company's series (the highest plus one) and the access key (model
     * 57): state code, year and month, issuer CNPJ, model, series, number, emission type, random
     * code and the modulo-11 check digit.
     */
    public void numerar(Cte cte) {
        // Any series that is not one to three digits becomes "1". This guarantees that
        // Integer.valueOf below parses it and that it fits %03d.
        if (cte.getSerie() == null || !cte.getSerie().matches("\\d{1,3}")) {
            cte.setSerie("1");
        }
        // The highest number is searched per company and series, so each series counts on its own.
        // With no saved CT-e the result is null and numbering starts at 1.
        Object max = ServiceTx.unique("select max(c.numero) from Cte c where c.empresa = :empresa and c.serie = :serie",
                "empresa", cte.getEmpresa(), "serie", cte.getSerie());
        cte.setNumero(max != null ? ((Number) max).longValue() + 1 : 1L);
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Year and month come from the emission date, or from the current time when it is missing.
        c.setTime(cte.getDataEmissao() != null ? cte.getDataEmissao() : new java.util.Date());
        String ibge = cte.getEmpresa().getPessoa().getEndereco().getCidade().getCodIbgeCompleto();
        // Only the digits are kept. The %14s padding below turns an 11-digit CPF into 14 digits
        // with three leading zeros.
        String cnpj = cte.getEmpresa().getPessoa().getComplemento().getCnpj().replaceAll("\\D", "");
        int codigo = UtilCte.getNrAleatorio();
        String tpEmis = cte.getPeriodoEmissaoCte() != null && cte.getPeriodoEmissaoCte().getTipoEmissaoCTe() != null
                && cte.getPeriodoEmissaoCte().getTipoEmissaoCTe().getCodigo() != null ? String.valueOf(cte.getPeriodoEmissaoCte().getTipoEmissaoCTe().getCodigo()) : "1";
        // With a one-digit emission type the body has 43 digits: 2 state + 4 year/month + 14
        // document + 2 model + 3 series + 9 number + 1 type + 8 code.
        String semDv = ibge.substring(0, 2) + String.format("%02d%02d", c.get(java.util.Calendar.YEAR) % 100, c.get(java.util.Calendar.MONTH) + 1)
                + String.format("%14s", cnpj).replace(' ', '0') + "57" + String.format("%03d", Integer.valueOf(cte.getSerie()))
                + String.format("%09d", cte.getNumero()) + tpEmis + String.format("%08d", codigo);
        int soma = 0;
        int peso = 2;
        // Weights run 2, 3 … 9 from the rightmost digit, then restart at 2.
        for (int i = semDv.length() - 1; i >= 0; i--) {
            soma += (semDv.charAt(i) - '0') * peso;
            peso = peso == 9 ? 2 : peso + 1;
        }
        // Remainders 0 and 1 would give 11 and 10, and both become 0. For example, a sum of 95
        // leaves 7 and gives 4, while a sum of 100 leaves 1 and gives 0.
        int dv = 11 - soma % 11;
        dv = dv >= 10 ? 0 : dv;
        // The random code and the check digit are also stored on their own; UtilSefazCte reads
        // them for cCT and cDV.
        cte.setCodChaveAcesso(codigo);
        cte.setDigitoVerificador(dv);
        cte.setChaveCte(semDv + dv);
    }
}
