/*
 * Creates and saves the eSocial S-2299 production pre-event for a saved termination, or returns
 * the current one when it exists. It checks the termination's pre-events before building anything,
 * saves the new one through BaseDAO, then adds it to the termination's in-memory list.
 */
package mentorcore.service.impl.esocial.colaborador.desligamento;

import com.touchcomp.basementor.constants.ConstantsESocial;
import com.touchcomp.basementor.constants.enums.esocial.EnumConstEventoProducao;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EmpresaRh;
import com.touchcomp.basementor.model.vo.EsocPreEvento;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementorexceptions.exceptions.impl.esocial.ExceptionEsocial;

import java.util.Date;

import mentor.dao.BaseDAO;
import mentorcore.exceptions.ExceptionDatabase;

/**
 * Generates the eSocial S-2299 (termination) pre-event of a saved termination, to be reviewed
 * and sent later from the eSocial screens.
 */
public class UtilityGeracaoS2299 {

    /**
     * Adds to the termination a production pre-event of record S-2299 for the company, unless a
     * current one (not replaced by a later event) exists, and saves it.
     */
    public EsocPreEvento geracaoEventoS2299Desligamento(Recisao recisao, Object usuario, Object empresa, EmpresaRh empresaRh)
            throws ExceptionEsocial {
        // Only a saved termination, one with an identificador, can be linked to the pre-event.
        if (recisao == null || recisao.getIdentificador() == null) {
            throw new ExceptionEsocial("Rescisao nao salva: o evento S-2299 nao pode ser gerado.");
        }
        for (EsocPreEvento p : recisao.getPreEventosEsocial()) {
            // An S-2299 with no later event counts as current and is returned unchanged, so
            // repeated calls create no duplicates. Once it has been replaced, a new pre-event is
            // made.
            if (p.getEventoPosterior() == null && ConstantsESocial.REGISTRO_2299.equals(p.getRegistro())) {
                return p;
            }
        }
        EsocPreEvento pre = new EsocPreEvento();
        // empresa must be an Empresa, or the cast throws ClassCastException.
        pre.setEmpresa((Empresa) empresa);
        pre.setRecisao(recisao);
        pre.setRegistro(ConstantsESocial.REGISTRO_2299);
        pre.setDataCadastro(new Date());
        pre.setEventoProdRestritaProducao(EnumConstEventoProducao.EVENTO_PRODUCAO.getValue());
        try {
            // The object returned by saveOrUpdate replaces pre, and that is the one added to the
            // termination and returned.
            pre = (EsocPreEvento) new BaseDAO(EsocPreEvento.class).saveOrUpdate(pre);
        } catch (ExceptionDatabase ex) {
            // Only the message of the database error is kept, not its cause.
            throw new ExceptionEsocial("Erro ao gerar o evento S-2299: " + ex.getMessage());
        }
        // The pre-event is added to the termination only in memory, and the termination itself is
        // not saved here.
        recisao.getPreEventosEsocial().add(pre);
        return pre;
    }
}
