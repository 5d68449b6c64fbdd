/*
 * Builds a DTOEnvioBIRepositorio from the BI: company CNPJ, responsible person, description,
 * module, node ids and the BI exported as XML. It sends this by PUT to the given server's
 * repository endpoint. When the answer is not an error, it copies the serial, BI number and
 * version numbers onto the BI and saves it. If the request is refused or throws, nothing on the BI
 * is changed or saved.
 */
package com.touchcomp.basementorservice.service.impl.repositoriobi;

import com.fasterxml.jackson.core.type.TypeReference;
import com.touchcomp.basementor.constants.enums.bi.EnumConstAlteracaoBI;
import com.touchcomp.basementor.constants.enums.bi.EnumConstBusinessIntelligenceTipo;
import com.touchcomp.basementor.constants.enums.bi.EnumConstTipoRepositorioBI;
import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceNodo;
import com.touchcomp.basementorservice.components.entityxml.CompExpImpEntityXML;
import com.touchcomp.basementorservice.service.impl.businessintelligence.ServiceBusinessIntelligenceImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.webserviceclient.ToolRESTWebServiceClient2;
import com.touchcomp.touchvomodel.vo.importacaobi.repositorio.DTOEnvioBIRepositorio;
import com.touchcomp.touchvomodel.web.WebDTOInputObject;
import com.touchcomp.touchvomodel.web.WebDTOResult;

import mentorcore.exceptions.ExceptionService;

/**
 * Sends a BI to the BI repository of the service server and keeps, on the saved BI, the serial
 * and version numbers the repository gave it.
 */
public class SCompEnvioRepositorioBI {

    public BusinessIntelligence enviarBIRepositorio(BusinessIntelligence bi, String alteracoes, String servidor,
            String codigoVersaoSistema, EnumConstAlteracaoBI tipoAlteracao) throws Exception {
        // Any change other than creating a new BI needs the serial returned by an earlier send. A
        // BI with a null or blank serial has to be sent as new first.
        if (tipoAlteracao != EnumConstAlteracaoBI.TIPO_CRIACAO_NOVO_BI && (bi.getSerialLocalBI() == null || bi.getSerialLocalBI().trim().isEmpty())) {
            throw new ExceptionService("O BI ainda não está no repositório: envie-o como um novo BI.");
        }
        DTOEnvioBIRepositorio env = new DTOEnvioBIRepositorio();
        env.setCnpj(bi.getEmpresa().getPessoa().getComplemento().getCnpj());
        env.setCodigoVersaoSistema(codigoVersaoSistema);
        env.setTipoAlteracao(tipoAlteracao.getValue());
        env.setUsuario(bi.getPessoaResponsavel() != null ? bi.getPessoaResponsavel().getNome() : null);
        env.setAlteracoes(alteracoes);
        env.setSerialLocalBI(bi.getSerialLocalBI());
        env.setDescricao(bi.getDescricao());
        // The module is the enum's text for the BI's classification, or null when get finds no
        // match.
        EnumConstBusinessIntelligenceTipo tipo = EnumConstBusinessIntelligenceTipo.get(bi.getTipoClassificacaoBI());
        env.setModulo(tipo != null ? tipo.toString() : null);
        if (bi.getBusinessIntelligenceInf() != null) {
            // Only nodes that reference a node entity contribute an identifier.
            for (BusinessIntelligenceNodo n : bi.getBusinessIntelligenceInf().getNodos()) {
                if (n.getNodo() != null) {
                    env.getNodos().add(n.getNodo().getIdentificador());
                }
            }
        }
        // The XML is built from the BI before the answer arrives, so it still carries the serial
        // held before the send. A version code that is not a whole number is passed as null.
        env.setConteudoXML(Context.get(CompExpImpEntityXML.class).entityToXML(bi, EnumConstTipoRepositorioBI.BI.getFileExtension(), toLong(codigoVersaoSistema)));

        WebDTOInputObject<DTOEnvioBIRepositorio> in = new WebDTOInputObject<>();
        in.setInput(env);
        ToolRESTWebServiceClient2.Config config = new ToolRESTWebServiceClient2.Config();
        config.setUrl(servidor + "/noauth/internal-services/repositorio-bi/enviar-bi");
        config.setMethod(ToolRESTWebServiceClient2.Method.PUT);
        config.setBody(in);
        config.getRequestProperties().put("Content-Type", "application/json");
        WebDTOResult<DTOEnvioBIRepositorio> ret = ToolRESTWebServiceClient2.downloadEntityFrom(config, new TypeReference<WebDTOResult<DTOEnvioBIRepositorio>>() {
        });
        // A missing status is treated as a refusal, the same as an error status.
        if (ret.getStatus() == null || ret.getStatus().isErro()) {
            throw new ExceptionService("O repositório recusou o BI: " + ret.getMessage());
        }
        DTOEnvioBIRepositorio res = ret.getResult();
        bi.setSerialLocalBI(res.getSerialLocalBI());
        bi.setNumeroBI(res.getNumeroBI());
        bi.setNumeroVersaoRep(res.getNumeroVersaoRep());
        bi.setNumeroVersao(res.getNumeroVersao());
        return Context.get(ServiceBusinessIntelligenceImpl.class).saveOrUpdate(bi);
    }

    /**
     * Returns null for null or non-numeric text instead of throwing, so a bad version code does
     * not stop the send.
     */
    private static Long toLong(String s) {
        try {
            return s != null ? Long.valueOf(s.trim()) : null;
        } catch (NumberFormatException ex) {
            return null;
        }
    }
}
