/*
 * Turns exported XML, read from a file or from a repository download, into a BusinessIntelligence
 * through CompExpImpEntityXML. prepare then resets the BI so it belongs to the given company as a
 * new record. Both entry points report converter failures as ExceptionService, and the repository
 * path also copies the repository's identifying numbers onto the BI.
 */
package mentorcore.utilities;

import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorservice.components.entityxml.CompExpImpEntityXML;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.touchvomodel.vo.importacaobi.repositorio.DTOVersaoBICompleto;

import java.io.File;
import java.util.Date;

import mentorcore.exceptions.ExceptionService;

/**
 * Reads a BI exported to a file or downloaded from the BI repository into a new, unsaved BI of
 * the given company.
 */
public class UtilityImportExportBI {

    public BusinessIntelligence importBI(File file, Empresa empresa) throws ExceptionService {
        try {
            return prepare(Context.get(CompExpImpEntityXML.class).fileToEntity(file), empresa);
        } catch (ExceptionBase ex) {
            throw new ExceptionService("Erro ao importar o BI: " + ex.getMessage(), ex);
        }
    }

    /**
     * The BI keeps the serial and version numbers of the repository, so sending it again later is
     * a change of the same BI.
     */
    public BusinessIntelligence importBI(DTOVersaoBICompleto versao, Empresa empresa) throws ExceptionService {
        // A download without XML is refused before the converter is called.
        if (versao.getConteudoXML() == null) {
            throw new ExceptionService("A versão do BI baixada não tem conteúdo.");
        }
        try {
            BusinessIntelligence bi = prepare(Context.get(CompExpImpEntityXML.class).xmlToEntity(versao.getConteudoXML()), empresa);
            bi.setSerialLocalBI(versao.getSerialLocalBI());
            bi.setNumeroBI(versao.getNumeroBI());
            bi.setNumeroVersaoRep(versao.getNumeroVersaoRep());
            bi.setNumeroVersao(versao.getNumeroVersao());
            return bi;
        } catch (ExceptionBase ex) {
            throw new ExceptionService("Erro ao importar o BI: " + ex.getMessage(), ex);
        }
    }

    private BusinessIntelligence prepare(Object entity, Empresa empresa) throws ExceptionService {
        // Any other entity type is refused, and so is null, because instanceof is false for null.
        if (!(entity instanceof BusinessIntelligence)) {
            throw new ExceptionService("O arquivo não contém um BI.");
        }
        BusinessIntelligence bi = (BusinessIntelligence) entity;
        // Clearing the identifier and the update date detaches the BI from the record it was
        // exported from; the registration date becomes now.
        bi.setIdentificador(null);
        bi.setEmpresa(empresa);
        bi.setDataCadastro(new Date());
        bi.setDataAtualizacao(null);
        return bi;
    }
}
