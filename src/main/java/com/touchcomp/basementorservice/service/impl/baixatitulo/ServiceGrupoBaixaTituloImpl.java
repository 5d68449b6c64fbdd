/*
 * Looks up and updates settlement groups of titles through the current Hibernate session. The
 * lookup returns any group that holds a write-off of a title. The update reloads a saved group and
 * replaces each write-off's set of accounts with its stored state. It then regenerates the group's
 * management entries from those accounts and saves the group through ServiceTx, so the entries
 * follow what is stored and not what the caller's copy held.
 */
package com.touchcomp.basementorservice.service.impl.baixatitulo;

import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.ContasBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.OpcoesGerenciais;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorservice.service.impl.ServiceTx;
import com.touchcomp.basementorspringcontext.Context;
import org.hibernate.Session;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Queries over the write-off groups of titles.
 */
public class ServiceGrupoBaixaTituloImpl {

    /**
     * Returns the id of a write-off group that holds a write-off of the title, or null when the
     * title was never written off.
     */
    public Long pesquisarBaixaTitulosPorTitulo(Titulo titulo) {
        if (titulo == null || titulo.getIdentificador() == null) {
            return null;
        }
        // setMaxResults(1) keeps uniqueResult from failing when the title has write-offs in
        // several groups; no ordering decides which of those groups is returned.
        return (Long) CoreBdUtil.getInstance().getSession()
                .createQuery("select b.grupoDeBaixaFormas.grupoDeBaixa.identificador from BaixaTitulo b where b.titulo = :titulo")
                .setParameter("titulo", titulo).setMaxResults(1).uniqueResult();
    }

    /**
     * Reloads the saved settlement group, puts on each settlement line the stored (current)
     * version of its set of accounts, rebuilds the management entries of the liquidation with them
     * and saves the group. Null when no saved group is given.
     */
    public GrupoDeBaixa updateContasBaixas(GrupoDeBaixa vo, OpcoesGerenciais opcoesGerenciais) {
        if (vo == null || vo.getIdentificador() == null) {
            return null;
        }
        Session s = CoreBdUtil.getInstance().getSession();
        // Only the id of vo is used: the group is read again from the session, so edits made on
        // the caller's object are not what gets processed.
        GrupoDeBaixa grupo = s.get(GrupoDeBaixa.class, vo.getIdentificador());
        if (grupo == null) {
            return null;
        }
        for (GrupoDeBaixaFormas gbf : grupo.getGrupoDeBaixaFormas()) {
            for (BaixaTitulo b : gbf.getBaixaTitulo()) {
                if (b.getContasBaixa() != null && b.getContasBaixa().getIdentificador() != null) {
                    // refresh overwrites the in-memory accounts with the database row and drops
                    // any unsaved edits on them; the get then binds the session's own instance of
                    // that row to the write-off.
                    s.refresh(b.getContasBaixa());
                    b.setContasBaixa(s.get(ContasBaixa.class, b.getContasBaixa().getIdentificador()));
                }
            }
        }
        // Runs after the loop so the management entries are built from the refreshed accounts.
        Context.get(SCompBaixaTituloLancamentoGerenciais.class).gerarLancamentosGerenciais(grupo);
        return ServiceTx.save(grupo);
    }
}
