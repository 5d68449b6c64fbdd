/*
 * Persists and deletes BI records through the shared DAO factory and CoreService. Every save
 * stamps the update time first. The bulk recompile reads each BI's stored JRXML layouts, compiles
 * them in memory into Jasper bytes and saves, through saveOrUpdate, only the BIs whose layouts
 * were compiled.
 */
package com.touchcomp.basementorservice.service.impl.businessintelligence;

import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceFiles;
import com.touchcomp.basementorlogger.TLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.List;

import mentor.dao.DAOFactory;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreService;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;

/**
 * Saving, deleting and recompiling the layouts of the BIs.
 */
public class ServiceBusinessIntelligenceImpl {

    private static final TLogger logger = TLogger.get(ServiceBusinessIntelligenceImpl.class);

    public BusinessIntelligence saveOrUpdate(BusinessIntelligence bi) throws ExceptionService {
        // The timestamp is set on every save, including those made by the recompile run.
        bi.setDataAtualizacao(new Timestamp(System.currentTimeMillis()));
        return CoreService.simpleSave(DAOFactory.getInstance().getDAOBusinessIntelligence(), bi);
    }

    public void delete(BusinessIntelligence bi) throws ExceptionService {
        CoreService.simpleDelete(DAOFactory.getInstance().getDAOBusinessIntelligence(), bi);
    }

    /**
     * Compiles the JRXML of every layout of every BI again and saves the new Jasper files. A
     * layout that does not compile stops the run with its BI and file named.
     */
    public void recompilarTodosBI() throws ExceptionService {
        // All BIs are loaded at once and handled one after another.
        List<BusinessIntelligence> bis = CoreService.simpleFindAll(DAOFactory.getInstance().getDAOBusinessIntelligence());
        for (BusinessIntelligence bi : bis) {
            boolean alterado = false;
            for (BusinessIntelligenceFiles f : bi.getBusinessIntelligenceFiles()) {
                // Layouts without JRXML source keep whatever Jasper bytes they already have.
                if (f.getSourceJrxml() == null || f.getSourceJrxml().length == 0) {
                    continue;
                }
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Compilation happens entirely in memory, from the stored bytes to a byte
                    // buffer.
                    JasperCompileManager.compileReportToStream(new ByteArrayInputStream(f.getSourceJrxml()), out);
                    f.setSourceJasper(out.toByteArray());
                    // The flag lets a BI with no compilable source skip the save, so its update
                    // time stays unchanged.
                    alterado = true;
                } catch (JRException ex) {
                    logger.error(ex.getClass(), ex);
                    // saveOrUpdate has already run for every BI handled before the failing one.
                    // Files of the current BI compiled before the failure are changed only in
                    // memory.
                    throw new ExceptionService("Erro ao compilar o layout " + f.getNome() + " do BI "
                            + bi.getIdentificador() + " - " + bi.getDescricao() + ": " + ex.getMessage(), ex);
                }
            }
            if (alterado) {
                saveOrUpdate(bi);
            }
        }
    }
}
