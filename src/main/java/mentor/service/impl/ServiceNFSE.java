/*
 * Saves service-invoice RPS records and manages which transport pre-RPS each one bills.
 * getPreRpsTransporte lists the pre-RPS that have no RPS yet. salvarIntegrarRPS numbers an RPS
 * when needed and ties the chosen pre-RPS to it, and desvincularPreRps clears that tie so they
 * appear in the list again.
 */
package mentor.service.impl;

import com.touchcomp.basementor.model.vo.PreRpsTransporte;
import com.touchcomp.basementor.model.vo.Rps;

import java.util.Date;
import java.util.List;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * Service invoices (RPS/NFS-e): saving an RPS with its items, installments and links, and the
 * transport pre-RPS that can be billed in one.
 */
public class ServiceNFSE extends CoreService {

    /**
     * Saves the RPS ("vo") with its items and titles; the pre-RPS it bills point back at it. An RPS
     * without number gets the company's next one.
     */
    public Object salvarIntegrarRPS(CoreRequestContext ctx) throws ExceptionService {
        Rps vo = (Rps) ctx.getAttribute("vo");
        if (vo.getNumero() == null) {
            // The next number is the company's highest RPS number plus one. The first RPS of a
            // company gets 1.
            Long ultimo = (Long) CoreBdUtil.getInstance().getSession().createQuery("select max(r.numero) from Rps r where r.empresa = :empresa")
                    .setParameter("empresa", vo.getEmpresa()).uniqueResult();
            vo.setNumero(ultimo != null ? ultimo + 1 : 1L);
        }
        // Each pre-RPS gets its reference to this RPS before the save. That reference is what
        // takes it out of getPreRpsTransporte, which only lists pre-RPS whose RPS is null.
        for (PreRpsTransporte p : vo.getPreRpsTransporte()) {
            p.setRps(vo);
        }
        return Service.simpleSave(DAOFactory.getInstance().getRpsDAO(), vo);
    }

    /** Frees the given pre-RPS ("listPreRps") from their RPS, so another RPS can bill them. */
    public void desvincularPreRps(CoreRequestContext ctx) throws ExceptionService {
        List<PreRpsTransporte> pre = (List<PreRpsTransporte>) ctx.getAttribute("listPreRps");
        for (PreRpsTransporte p : pre) {
            p.setRps(null);
            // Each pre-RPS is saved on its own with its RPS reference cleared.
            Service.simpleSave(new BaseDAO(PreRpsTransporte.class), p);
        }
    }

    /** The pre-RPS not yet billed in an RPS, issued up to the date ("dataEmissao"). */
    public List getPreRpsTransporte(CoreRequestContext ctx) {
        Date data = (Date) ctx.getAttribute("dataEmissao");
        // The date bound is inclusive, and the oldest pre-RPS come first.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from PreRpsTransporte p where p.rps is null and p.dataEmissao <= :data order by p.dataEmissao")
                .setParameter("data", data).list();
    }
}
