/*
 * Loads a settlement fresh from the database and reverses one of its write-off groups in a
 * transaction of its own. The reversal finds the root group of the compensation chain, unlinks
 * every group involved from the settlement and deletes the root. Afterwards it refreshes the
 * written-off titles so callers see their new state.
 */
package com.touchcomp.basementorservice.service.impl.apuracaovalorescooperados;

import com.touchcomp.basementor.model.vo.ApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.Titulo;

import java.util.ArrayList;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Settlement of cooperative members' values: loading and reversing the payment or receipt
 * write-off group that the settlement generated.
 */
public class ServiceApuracaoValoresCooperadosImpl {

    public ApuracaoValoresCooperados get(Long id) {
        if (id == null) {
            return null;
        }
        Session s = CoreBdUtil.getInstance().getSession();
        ApuracaoValoresCooperados vo = s.get(ApuracaoValoresCooperados.class, id);
        if (vo != null) {
            // Refresh rereads the row, so a copy already cached in the session does not hide
            // database changes.
            s.refresh(vo);
        }
        return vo;
    }

    /**
     * Reverses the write-off group of the settlement: pagRec 1 is the receipt group, 0 the
     * payment group; a compensation goes with the group it offsets. The groups are unlinked from
     * the settlement and deleted with their write-offs (the BAIXA_TITULO trigger gives the titles
     * their balance back).
     */
    public ApuracaoValoresCooperados excluirBaixaRecebimentoPagamento(ApuracaoValoresCooperados apuracao, short pagRec) {
        GrupoDeBaixa grupo = pagRec == 1 ? apuracao.getGrupoBaixaRecebimento() : apuracao.getGrupoBaixaPagamento();
        if (grupo == null) {
            // With nothing to reverse, the settlement comes back unchanged and no transaction is
            // opened.
            return apuracao;
        }
        Session s = CoreBdUtil.getInstance().getSession();
        Transaction t = s.beginTransaction();
        List<Titulo> titulos = new ArrayList<>();
        try {
            // Reloaded in this session so that its forms and write-offs can be walked and deleted
            // here.
            grupo = s.get(GrupoDeBaixa.class, grupo.getIdentificador());
            List<GrupoDeBaixa> compensados = s.createQuery("select f.grupoDeBaixa from GrupoDeBaixaFormas f where f.grupoBaixaCompensacao = :grupo",
                    GrupoDeBaixa.class).setParameter("grupo", grupo).list();
            // When another group uses this one as compensation, that group is the root. Example:
            // if payment group P offsets receipt group R, reversing R works from P. Only the first
            // such group is taken.
            GrupoDeBaixa raiz = compensados.isEmpty() ? grupo : compensados.get(0);
            List<GrupoDeBaixa> grupos = new ArrayList<>(List.of(raiz));
            for (GrupoDeBaixaFormas f : raiz.getGrupoDeBaixaFormas()) {
                if (f.getGrupoBaixaCompensacao() != null) {
                    grupos.add(f.getGrupoBaixaCompensacao());
                }
            }
            apuracao = s.get(ApuracaoValoresCooperados.class, apuracao.getIdentificador());
            // Both links are checked because the root and its compensations may be either of the
            // settlement's groups.
            if (grupos.contains(apuracao.getGrupoBaixaRecebimento())) {
                apuracao.setGrupoBaixaRecebimento(null);
            }
            if (grupos.contains(apuracao.getGrupoBaixaPagamento())) {
                apuracao.setGrupoBaixaPagamento(null);
            }
            // Flushing writes the cleared links before the delete, so the settlement no longer
            // points to rows being removed.
            s.flush();
            for (GrupoDeBaixa g : grupos) {
                for (GrupoDeBaixaFormas f : g.getGrupoDeBaixaFormas()) {
                    for (BaixaTitulo b : f.getBaixaTitulo()) {
                        // Titles are gathered before the delete, while the write-offs still exist.
                        titulos.add(b.getTitulo());
                    }
                }
            }
            s.delete(raiz);
            t.commit();
        } catch (RuntimeException e) {
            t.rollback();
            throw e;
        }
        for (Titulo titulo : titulos) {
            // Refreshed after the commit so the titles show the balance the database now holds.
            s.refresh(titulo);
        }
        return apuracao;
    }
}
