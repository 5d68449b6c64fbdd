package mentor.service.impl.exclusaonotapropria;

import com.touchcomp.basementor.model.vo.ExclusaoNotaPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementorexceptions.exceptions.impl.certificado.ExceptionCertificado;

import java.util.List;

import mentor.dao.BaseDAO;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

import nfe.exception.NFeException;

import org.hibernate.Transaction;

/**
 * Deletion of a range of own invoices ("exclusaoNotaPropria": company, model, series, first and
 * last number) with the billing options "opcoesFaturamento". The deletion record is saved and the
 * invoices kept (denied ones, NFC-e of a cash control) are returned.
 */
public class ServiceExclusaoNotaPropria extends CoreService {

    public List<NotaFiscalPropria> excluirNotasProprias(CoreRequestContext ctx) throws ExceptionService {
        ExclusaoNotaPropria vo = (ExclusaoNotaPropria) ctx.getAttribute("exclusaoNotaPropria");
        OpcoesFaturamento opcoes = (OpcoesFaturamento) ctx.getAttribute("opcoesFaturamento");
        if (vo.getNumeroInicial() == null || vo.getNumeroFinal() == null || vo.getNumeroInicial() > vo.getNumeroFinal()) {
            throw new ExceptionService("Informe uma numeracao inicial menor ou igual a final.");
        }
        // One transaction for the whole run: the flushes of the deletion need it, and an error
        // undoes every note's unlinking instead of leaving part of the range changed.
        Transaction t = CoreBdUtil.getInstance().getSession().getTransaction().isActive() ? null : CoreBdUtil.getInstance().getSession().beginTransaction();
        try {
            List<NotaFiscalPropria> mantidas = new AuxExclusaoNotaPropria().processarExclusaoNotaPropria(vo, opcoes);
            BaseDAO.GENERIC_DAO.saveOrUpdate(vo);
            if (t != null) {
                t.commit();
            }
            return mantidas;
        } catch (NFeException | ExceptionCertificado | ExceptionDatabase ex) {
            throw new ExceptionService(ex.getMessage(), ex);
        } finally {
            if (t != null && t.isActive()) {
                t.rollback();
                CoreBdUtil.getInstance().resetSession();
            }
        }
    }
}
