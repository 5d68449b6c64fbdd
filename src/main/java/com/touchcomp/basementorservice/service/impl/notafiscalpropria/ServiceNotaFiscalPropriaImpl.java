/*
 * Combines own-invoice persistence through the generic DAO with read queries on the shared core
 * session. The check-digit update recomputes the last digit of the access key with modulo11. It
 * then saves through the same path as saveOrUpdateOnly, so a database failure in either method
 * surfaces as an ExceptionService.
 */
package com.touchcomp.basementorservice.service.impl.notafiscalpropria;

import com.touchcomp.basementor.model.vo.DadosTransNfPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Transportador;

import java.util.Date;
import java.util.List;

import mentor.dao.BaseDAO;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;
import org.hibernate.Session;

/**
 * Own invoices: saving, access-key check digit and look-ups.
 */
public class ServiceNotaFiscalPropriaImpl {

    /**
     * Saves the invoice alone (no accounting) and returns it.
     */
    public NotaFiscalPropria saveOrUpdateOnly(NotaFiscalPropria nota) {
        try {
            return (NotaFiscalPropria) BaseDAO.GENERIC_DAO.saveOrUpdate(nota);
        } catch (ExceptionDatabase ex) {
            // Converts the database exception into the service exception, keeping its message and
            // cause.
            throw new ExceptionService(ex.getMessage(), ex);
        }
    }

    /**
     * Recomputes the check digit of the access key (modulo 11 over the 43 first digits) and saves.
     */
    public NotaFiscalPropria atualizarDigitoVerificador(NotaFiscalPropria nota) {
        String chave = nota.getChaveNFE();
        // A null key or one shorter than 43 characters is saved unchanged; a longer key is cut to
        // its first 43 characters plus the new digit.
        if (chave != null && chave.length() >= 43) {
            int dv = modulo11(chave.substring(0, 43));
            nota.setDigitoVerificador(dv);
            nota.setChaveNFE(chave.substring(0, 43) + dv);
        }
        return saveOrUpdateOnly(nota);
    }

    /**
     * Applies weights 2 to 9 from the rightmost digit, restarting at 2. For base "12": 2×2 + 1×3 =
     * 7, 7 % 11 = 7, so the digit is 11 - 7 = 4.
     */
    static int modulo11(String base) {
        int soma = 0;
        int peso = 2;
        for (int i = base.length() - 1; i >= 0; i--) {
            soma += Character.getNumericValue(base.charAt(i)) * peso;
            peso = peso == 9 ? 2 : peso + 1;
        }
        int resto = soma % 11;
        // Remainders 0 and 1 would give 11 or 10, which are not single digits, so they map to 0.
        return resto < 2 ? 0 : 11 - resto;
    }

    /**
     * Own invoices of the company issued in the period, leaving out NFC-e cash control notes.
     */
    public List<NotaFiscalPropria> findNotasPorPeriodoSemControleCaixaNFCe(Date dataInicial, Date dataFinal, Object empresa) {
        // between includes both bounds; results come sorted by issue date, then by number.
        return session().createQuery("from NotaFiscalPropria n where n.empresa = :empresa and n.dataEmissaoNota between :ini and :fim"
                + " and n.nfceControleCaixa is null order by n.dataEmissaoNota, n.numeroNota")
                .setParameter("empresa", empresa).setParameter("ini", dataInicial).setParameter("fim", dataFinal).list();
    }

    /**
     * Transport data of the last invoice carried by the carrier.
     */
    public DadosTransNfPropria getUltDadosTranspInf(Transportador transportador) {
        // Picks the latest invoice by issue date, with the identifier breaking ties; returns null
        // when the carrier has none.
        return (DadosTransNfPropria) session().createQuery("select n.dadosTransNfPropria from NotaFiscalPropria n"
                + " where n.dadosTransNfPropria.transportador = :t order by n.dataEmissaoNota desc, n.identificador desc")
                .setParameter("t", transportador).setMaxResults(1).uniqueResult();
    }

    public NotaFiscalPropria findNotaPropriaPorChave(Object chave) {
        // Returns only the first row if a key repeats, and null when it is absent.
        return (NotaFiscalPropria) session().createQuery("from NotaFiscalPropria n where n.chaveNFE = :chave")
                .setParameter("chave", chave).setMaxResults(1).uniqueResult();
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
