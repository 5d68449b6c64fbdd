package com.touchcomp.basementorservice.service.impl.apuracaovalorescooperados;

import com.touchcomp.basementor.model.vo.ApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.Titulo;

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
            s.refresh(vo);
        }
        return vo;
    }

    /**
     * Reverses the write-off group of the settlement: pagRec 1 is the receipt group, 0 the
     * payment group. Every title written off by the group gets its balance back, the group is
     * unlinked from the settlement and deleted.
     */
    public ApuracaoValoresCooperados excluirBaixaRecebimentoPagamento(ApuracaoValoresCooperados apuracao, short pagRec) {
        GrupoDeBaixa grupo = pagRec == 1 ? apuracao.getGrupoBaixaRecebimento() : apuracao.getGrupoBaixaPagamento();
        if (grupo == null) {
            return apuracao;
        }
        Session s = CoreBdUtil.getInstance().getSession();
        Transaction t = s.beginTransaction();
        try {
            List<BaixaTitulo> baixas = s.createQuery("from BaixaTitulo b where b.grupoDeBaixaFormas.grupoDeBaixa = :grupo", BaixaTitulo.class)
                    .setParameter("grupo", grupo).list();
            for (BaixaTitulo b : baixas) {
                Titulo titulo = b.getTitulo();
                if (titulo != null) {
                    double saldo = titulo.getValorSaldo() != null ? titulo.getValorSaldo() : 0.0;
                    titulo.setValorSaldo(saldo + (b.getValor() != null ? b.getValor() : 0.0));
                    s.update(titulo);
                }
                s.delete(b);
            }
            if (pagRec == 1) {
                apuracao.setGrupoBaixaRecebimento(null);
            } else {
                apuracao.setGrupoBaixaPagamento(null);
            }
            apuracao = (ApuracaoValoresCooperados) s.merge(apuracao);
            s.delete(s.merge(grupo));
            t.commit();
            return apuracao;
        } catch (RuntimeException e) {
            t.rollback();
            throw e;
        }
    }
}
