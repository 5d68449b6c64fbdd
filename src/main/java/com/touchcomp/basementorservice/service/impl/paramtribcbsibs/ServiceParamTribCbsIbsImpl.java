/*
 * Every public lookup goes through one HQL builder. It filters by validity dates and company, and
 * adds fiscal-model and CFOP clauses depending on which are given. Single-result variants take the
 * head of the sorted list; list variants return it whole.
 */
package com.touchcomp.basementorservice.service.impl.paramtribcbsibs;

import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ParamTribCbsIbsClass;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;

import java.util.Date;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * CBS/IBS tax classification parameters in force on a date: those of the company (or of no
 * company), narrowed by fiscal model or CFOP when the parameter names one, most specific first.
 */
public class ServiceParamTribCbsIbsImpl {

    /**
     * The parameter of an NF-e item: the most specific one for the fiscal model, or null.
     */
    public ParamTribCbsIbsClass getParametrizacaoNFe(Date data, Empresa empresa, UnidadeFatCliente unidadeFatCliente, Produto produto,
            Object modeloDocFiscal, ModeloFiscal modeloFiscal, Object indicadorPresenca) {
        // The CFOP is taken from the fiscal model, so a null model also leaves out every parameter
        // tied to a model or a CFOP.
        List<ParamTribCbsIbsClass> l = find(data, empresa, modeloFiscal, modeloFiscal != null ? modeloFiscal.getCfop() : null);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Parameters an item with this CFOP may use. */
    public List<ParamTribCbsIbsClass> getParametrizacoes(Date data, Empresa empresa, UnidadeFatCliente unidadeFatCliente, Produto produto,
            Object modeloDocFiscal, Cfop cfop) {
        // No fiscal model is passed, so only parameters without a model qualify, whatever CFOP is
        // given.
        return find(data, empresa, null, cfop);
    }

    /** Parameters of a service invoice (RPS): those not tied to a fiscal model or CFOP. */
    public List<ParamTribCbsIbsClass> getParametrizacoesRpsNFSe(Date data, Object empresa, Object tomador, Object nbs) {
        // With neither model nor CFOP, only parameters tied to neither match.
        return find(data, empresa, null, null);
    }

    /** The parameter of a CT-e with this CFOP, or null. */
    public ParamTribCbsIbsClass getParametrizacaoCTe(Date data, Empresa empresa, Object tomador, Object cfop) {
        // The cfop argument is cast to Cfop, so anything of another type throws here.
        List<ParamTribCbsIbsClass> l = find(data, empresa, null, (Cfop) cfop);
        return l.isEmpty() ? null : l.get(0);
    }

    private List<ParamTribCbsIbsClass> find(Date data, Object empresa, ModeloFiscal modeloFiscal, Cfop cfop) {
        // A null date falls back to now.
        Date d = data != null ? data : new Date();
        // Open-ended dates count as in force. Company-specific and company-less parameters both
        // match, and the sort does not rank them against each other.
        String hql = "from ParamTribCbsIbsClass p where (p.dataInicial is null or p.dataInicial <= :data)"
                + " and (p.dataFinal is null or p.dataFinal >= :data) and (p.empresa is null or p.empresa = :empresa)"
                + (modeloFiscal != null ? " and (p.modeloFiscal is null or p.modeloFiscal = :modelo)" : " and p.modeloFiscal is null")
                + (cfop != null ? " and (p.cfop is null or p.cfop = :cfop)" : " and p.cfop is null")
                + " order by case when p.modeloFiscal is null then 1 else 0 end, case when p.cfop is null then 1 else 0 end, p.identificador";
        org.hibernate.query.Query q = CoreBdUtil.getInstance().getSession().createQuery(hql)
                .setParameter("data", d).setParameter("empresa", empresa);
        // Binds each parameter under the same condition that added its clause, since binding a
        // name absent from the query would fail.
        if (modeloFiscal != null) {
            q.setParameter("modelo", modeloFiscal);
        }
        if (cfop != null) {
            q.setParameter("cfop", cfop);
        }
        return q.list();
    }
}
