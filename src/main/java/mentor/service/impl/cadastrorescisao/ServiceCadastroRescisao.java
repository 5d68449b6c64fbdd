/*
 * Supplies the termination screen with the kinds of termination a company may use, and blocks a
 * termination when payroll was already closed after the leave month. Both methods read their
 * inputs from request attributes and query through the shared session of CoreBdUtil; neither keeps
 * state of its own.
 */
package mentor.service.impl.cadastrorescisao;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.CadastroRecisao;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.Empresa;

import java.util.Date;
import java.util.List;

import mentor.service.Service;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.DateUtil;

/**
 * The kinds of termination (causes) and the checks made before a termination is saved.
 */
public class ServiceCadastroRescisao extends Service {

    /** The kinds of termination of the company and those shared by every company. */
    public List<CadastroRecisao> findTipoRescisaoPorEmpresa(CoreRequestContext request) {
        Empresa empresa = (Empresa) request.getAttribute("empresa");
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from CadastroRecisao c where c.empresa is null or c.empresa = :empresa order by c.descricao", CadastroRecisao.class)
                .setParameter("empresa", empresa)
                .getResultList();
    }

    /**
     * A termination cannot be made when the employee already has a closed payroll in a month
     * after the leave date (the payroll would pay days after the dismissal).
     */
    public void verificarExistenciaFolhaPagamento(CoreRequestContext request) throws ExceptionService {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Date dataAfastamento = (Date) request.getAttribute("dataAfastamento");
        // Counts closed movements whose period opening starts after the last day of the leave
        // month. For a leave on day 10 of a month, the limit is that month's last day. An opening
        // starting on the first of the next month counts; one starting within the leave month does
        // not.
        Long n = CoreBdUtil.getInstance().getSession()
                .createQuery("select count(m) from MovimentoFolha m where m.colaborador = :colaborador"
                        + " and m.finalizado = :sim and m.aberturaPeriodo.dataInicio > :fimMes", Long.class)
                .setParameter("colaborador", colaborador)
                .setParameter("sim", EnumConstantsMentorSimNao.SIM.getValue())
                .setParameter("fimMes", DateUtil.getDateLastMonthDay(dataAfastamento))
                .uniqueResult();
        if (n != null && n > 0) {
            throw new ExceptionService("O colaborador possui folha de pagamento finalizada após o mês do afastamento.");
        }
    }
}
