/*
 * Records a meter rollover or replacement on an equipment and on each child equipment it is linked
 * to. For every one whose control-point types include the record's type, it saves a closing
 * reading for the old meter and then an opening reading for the new meter. The closing reading is
 * chained to the equipment's previous reading, which comes from the reading service. The opening
 * reading is chained to the saved closing reading, so the two saves must run in that order. Both
 * saved readings are added to the record's lists, and then the record itself is saved through the
 * DAO.
 */
package mentor.service.impl.viradatrocamedidor;

import com.touchcomp.basementor.model.vo.Coleta;
import com.touchcomp.basementor.model.vo.Equipamento;
import com.touchcomp.basementor.model.vo.ViradaTrocaMedidor;
import com.touchcomp.basementorservice.service.impl.coleta.ServiceColetaImpl;
import com.touchcomp.basementorspringcontext.Context;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.service.StaticObjects;
import mentor.utilities.coleta.ColetaUtilities;

import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;

public class UtilViradaTrocaMedidor {

    /**
     * Package-private entry point. The argument is filled in place, and the method returns
     * whatever the DAO save returns.
     */
    static ViradaTrocaMedidor saveViradaTrocaMedidor(ViradaTrocaMedidor viradaTrocaMedidor) throws ExceptionService, ExceptionDatabase {
        ViradaTrocaMedidor vo = viradaTrocaMedidor;
        Coleta coletaFinal = new Coleta();
        Coleta coletaAnterior = new Coleta();
        // The record's own equipment comes first, followed by the child equipment of each of its
        // links, so the parent's readings are saved before the children's.
        List<Equipamento> ativos = new ArrayList<>();
        ativos.add(vo.getAtivo());
        if (vo.getAtivo().getAtivos() != null) {
            vo.getAtivo().getAtivos().forEach((re) -> {
                ativos.add(re.getEquipamentoFilho());
            });
        }
        for (Equipamento ativo : ativos) {
            // Equipment whose control-point types do not include the record's type gets no
            // readings and is simply skipped.
            if (ColetaUtilities.containsTipoPontoControle(ativo.getTipoPontoControleAtivo(), vo.getTipoPontoControle())) {
                coletaFinal = new Coleta();
                coletaFinal.setTipoPontoControle(vo.getTipoPontoControle());
                coletaFinal.setAtivo(ativo);
                coletaFinal.setDataCadastro(new Date());
                coletaFinal.setDataHoraColeta(vo.getDataHoraColetaFinal());
                coletaFinal.setValorColeta(viradaTrocaMedidor.getValorColetaFinal());
                ServiceColetaImpl service = (ServiceColetaImpl) Context.get(ServiceColetaImpl.class);
                // The previous reading is looked up per equipment and control-point type before
                // anything is saved, so it is the last reading that existed before this operation.
                coletaAnterior = service.findColetaAnterior(ativo, vo.getTipoPontoControle());
                coletaFinal.setColetaAnterior(coletaAnterior);
                coletaFinal.setEmpresa(StaticObjects.getLogedEmpresa());
                // Each value is truncated to int before the arithmetic. Example: closing 1500,
                // previous 1200, previous accumulated 5000 gives 1500 - 1200 + 5000 = 5300.
                coletaFinal.setValorAcumulado(coletaFinal.getValorColeta().intValue()
                        - coletaAnterior.getValorColeta().intValue()
                        + coletaAnterior.getValorAcumulado().intValue());
                // Type 0 labels the reading as Virada; any other value labels it as Troca.
                coletaFinal.setDescricao("Coleta final " + (vo.getTipo().shortValue() == (short) 0 ? "Virada" : "Troca") + " de Medidor para o Ativo : " + ativo.getIdentificador() + "-" + ativo.getNome());
                Coleta coletaFinalSalva = (Coleta) service.saveOrUpdate(coletaFinal);
                vo.getColetaFinal().add(coletaFinalSalva);
                Coleta coletaNovoMedidor = new Coleta();
                coletaNovoMedidor.setDataCadastro(new Date());
                // The new meter's date is converted to a Timestamp through its millisecond value.
                coletaNovoMedidor.setDataHoraColeta(new Timestamp(vo.getDataHoraNovoMedidor().getTime()));
                coletaNovoMedidor.setTipoPontoControle(coletaFinalSalva.getTipoPontoControle());
                coletaNovoMedidor.setAtivo(coletaFinalSalva.getAtivo());
                coletaNovoMedidor.setValorColeta(vo.getValorColetaNovoMedidor());
                // Links the opening reading to the closing reading that was just saved, which is
                // why the closing one has to be persisted first.
                coletaNovoMedidor.setColetaAnterior(coletaFinalSalva);
                coletaNovoMedidor.setEmpresa(StaticObjects.getLogedEmpresa());
                // The accumulated total carries over unchanged from the closing reading, so the
                // total continues across the meter change instead of restarting at the new meter's
                // value.
                coletaNovoMedidor.setValorAcumulado(coletaFinalSalva.getValorAcumulado());
                coletaNovoMedidor.setDescricao("Nova coleta " + (vo.getTipo().shortValue() == (short) 0 ? "Virada" : "Troca") + " de Medidor para o Ativo : " + ativo.getIdentificador() + "-" + ativo.getNome());
                Coleta coletaNovoMedidorSalva = (Coleta) service.saveOrUpdate(coletaNovoMedidor);
                vo.getColetaNovoMedidor().add(coletaNovoMedidorSalva);
            }
        }
        // Saved after the loop, so the record is stored with every reading added to its two lists.
        ViradaTrocaMedidor toReturn = (ViradaTrocaMedidor) DAOFactory.getInstance().getDAOViradaTrocaMedidor().saveOrUpdate(vo);
        return toReturn;
    }


}
