/*
 * Saves voided NF-e number ranges through the generic DAO.
 */
package com.touchcomp.basementorservice.service.impl.inutilizacaonumeracaonfe;

import com.touchcomp.basementor.model.vo.InutilizacaoNumeracaoNFe;

import mentor.dao.BaseDAO;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;
import org.hibernate.Session;

/**
 * Voided NF-e number ranges.
 */
public class ServiceInutilizacaoNumeracaoNFeImpl {

    public InutilizacaoNumeracaoNFe saveOrUpdateOnly(InutilizacaoNumeracaoNFe vo) {
        try {
            // A database error becomes an ExceptionService that keeps its message and cause.
            return (InutilizacaoNumeracaoNFe) BaseDAO.GENERIC_DAO.saveOrUpdate(vo);
        } catch (ExceptionDatabase ex) {
            throw new ExceptionService(ex.getMessage(), ex);
        }
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
