/*
 * Lists active operation natures through HQL on the shared core session, always sorted by
 * description. The three return look-ups share one private query. That query fixes the NF-e
 * purpose to return and varies the direction. For the billed variant it also filters by fiscal
 * document model. The warehouse-request list queries direction 1 directly and applies no purpose
 * filter.
 */
package com.touchcomp.basementorservice.service.impl.naturezaoperacao;

import com.touchcomp.basementor.constants.enums.modelodocfiscal.EnumConstModDocFiscal;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeFinalidadeEmissao;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;

/**
 * Natures of operation used by returns and warehouse requests.
 */
public class ServiceNaturezaOperacaoImpl {

    public List getNatOpEntAtivaDev(Object empresa) {
        return find((short) 0, false);
    }

    public List getNatOpFatEntAtivaDev(Object empresa) {
        // Uses the same entry direction as getNatOpEntAtivaDev, but further restricted to natures
        // whose fiscal document model is NF-e.
        return find((short) 0, true);
    }

    public List getNatOpSaiAtivaDev(Object empresa) {
        return find((short) 1, false);
    }

    public List<NaturezaOperacao> getNaturezasPedAlmox(Object empresa) {
        // Returns active output natures of any NF-e purpose, unlike the return look-ups, which all
        // fix the purpose to return.
        return session().createQuery("from NaturezaOperacao n where n.ativo = :ativo and n.entradaSaida = :es order by n.descricao")
                .setParameter("ativo", (short) 1).setParameter("es", (short) 1).list();
    }

    /**
     * Active natures of a direction (0 entry, 1 output) whose NF-e purpose is a return; with
     * faturamento only the ones issued by the company itself (own-invoice entries).
     */
    private List find(short entradaSaida, boolean faturamento) {
        String hql = "from NaturezaOperacao n where n.ativo = :ativo and n.entradaSaida = :es and n.finalidadeEmNFe.codigo = :fin";
        if (faturamento) {
            // The model clause is appended before the order by, so the :mod parameter exists in
            // the query only in this case.
            hql += " and n.modeloDocFiscal.codigo = :mod";
        }
        org.hibernate.query.Query q = session().createQuery(hql + " order by n.descricao")
                .setParameter("ativo", (short) 1).setParameter("es", entradaSaida)
                .setParameter("fin", EnumConstNFeFinalidadeEmissao.DEVOLUCAO.getCodigo());
        // Mirrors the condition above: the parameter is bound only when its clause was added,
        // because binding a name absent from the query would make Hibernate reject it.
        if (faturamento) {
            q.setParameter("mod", EnumConstModDocFiscal.NFE.getCodigo());
        }
        return q.list();
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
