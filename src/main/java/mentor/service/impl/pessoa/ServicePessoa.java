/*
 * Resolves a CNPJ/CPF to a single active person with one query.
 */
package mentor.service.impl.pessoa;

import com.touchcomp.basementor.model.vo.Pessoa;

import java.util.List;

import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * People: the active person of a CNPJ/CPF.
 */
public class ServicePessoa extends Service {

    /** The first active person whose CNPJ/CPF is the request's "cnpj", or null. */
    public Object findPessoaPorCnpjAtivo(CoreRequestContext request) throws ExceptionService {
        // Several rows can match, so the lowest identificador is taken. ativo is bound as a short
        // 1, and a null "cnpj" attribute matches no row under SQL equality.
        List<Pessoa> l = CoreBdUtil.getInstance().getSession()
                .createQuery("from Pessoa p where p.complemento.cnpj = :cnpj and p.ativo = :ativo order by p.identificador")
                .setParameter("cnpj", request.getAttribute("cnpj")).setParameter("ativo", (short) 1).setMaxResults(1).list();
        return l.isEmpty() ? null : l.get(0);
    }
}
